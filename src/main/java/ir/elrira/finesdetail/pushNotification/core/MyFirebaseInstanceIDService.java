/*
 * Registers this device's push token with the push server whenever the Firebase token is
 * refreshed. onTokenRefresh clears the serverNotifiedToken flag. It then reports a new device when
 * no token is stored yet, or otherwise sends an update carrying the new and previous tokens. Both
 * tokens live in PreferenceStore under newToken and oldToken, and in this class rotateTokens
 * writes them before any server call reads them. The shared status callback sets
 * serverNotifiedToken to true on success and only logs on failure.
 */
package ir.elrira.finesDetail.pushNotification.core;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.utils.AppPreferences;
import ir.elrira.finesDetail.utils.PreferenceStore;
import ir.elrira.finesDetail.pushNotification.networking.api.PNAPI;
import ir.elrira.finesDetail.pushNotification.networking.api.PNAPIs;
import ir.elrira.finesDetail.pushNotification.networking.api.PNResponseStatus;
import ir.elrira.finesDetail.pushNotification.networking.api.ReportNewDevice;
import ir.elrira.finesDetail.pushNotification.networking.api.UpdateDeviceToken;
import ir.elrira.finesDetail.pushNotification.networking.model.AppExtraInfo;
import ir.elrira.finesDetail.pushNotification.networking.model.PNResponseModel;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    public MyFirebaseInstanceIDService() {
    }

    public static void saveAndReportToken(Context context, String refreshedToken) {
        rotateTokens(refreshedToken);
        reportNewDevice(context, refreshedToken);
    }

    /**
     * Delegates to updateServerToken, which does the rotation itself. Callers must not call
     * rotateTokens first, or both stored tokens would end up equal.
     */
    public static void refreshDeviceToken(String refreshedToken) {
        updateServerToken(refreshedToken);
    }

    public static String getNewToken() {
        return PreferenceStore.getString("newToken");
    }

    public static void reportNewDevice(Context context, String token) {
        PNAPIs.reportNewDevice.callApi(createStatusCallback(), new ReportNewDevice.ReportNewDeviceInputModel(MainActivity.getApplicationName(), MainActivity.getApplicationType(), MainActivity.getDeviceUniqueId(context), MainActivity.getApplicationName(), new AppExtraInfo(AppPreferences.getIdentityToken()), null, "android", token));
    }

    public static void updateServerToken(String refreshedToken) {
        // Rotation must come first: with stored new token A and refreshed token B, the request is
        // then built with new B and old A.
        rotateTokens(refreshedToken);
        PNAPIs.updateDeviceToken.callApi(createStatusCallback(), new UpdateDeviceToken.UpdateDeviceTokenInputModel(getNewToken(), getOldToken()));
    }

    public static String getOldToken() {
        return PreferenceStore.getString("oldToken");
    }

    // The previously stored token becomes the old one before the new one is saved
    public static void rotateTokens(String refreshedToken) {
        PreferenceStore.putString("oldToken", getNewToken());
        PreferenceStore.putString("newToken", refreshedToken);
    }

    public static PNResponseStatus createStatusCallback() {
        return new PNResponseStatus() {
            @Override
            public void onFail(PNAPI pnAPI, String result, boolean sendToServer) {
                Log.e("Error", result);
            }

            @Override
            public void onSuccess(PNAPI pnAPI, String function, PNResponseModel responseModel) {
                PreferenceStore.putBoolean("serverNotifiedToken", true);
            }
        };
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // The flag is cleared before any server call, so if the report or update fails it stays
        // false until a later success.
        PreferenceStore.putBoolean("serverNotifiedToken", false);
        PNAPIs.initialize();
        // An empty stored token marks a first registration, so the device is reported as new;
        // otherwise the server is asked to swap the old token for the new one.
        if (getNewToken().isEmpty())
            saveAndReportToken(getApplicationContext(), FirebaseInstanceId.a().d());
        else
            refreshDeviceToken(FirebaseInstanceId.a().d());
    }
}

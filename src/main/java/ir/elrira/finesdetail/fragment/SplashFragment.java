/*
 * First screen. It bounces the icon, then registers the device or reloads a stored registration,
 * fetches service info and picks the next screen from the registration's action. With no stored
 * token it calls reportNewDevice with fixed app identifiers, the app version and the network
 * operator, then saves the reply's token and JSON. Action "Nothing" marks the app activated and
 * opens the fines screen directly. Otherwise, or when a token already exists, getServiceInfo runs,
 * and its success opens the agreement variant of the mobile screen for one action value and the
 * plain mobile screen for any other.
 */
package ir.elrira.finesDetail.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.gson.Gson;

import com.viewinjector.core.annotation.InjectView;

import ir.elrira.finesDetail.preferences.AppPreferences;
import ir.elrira.finesDetail.navigation.FragmentRequest;
import ir.elrira.finesDetail.networking.api.GhabzinoAPIs;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.api.ghabzino.GetServiceInfo;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportNewDevice;
import ir.elrira.finesDetail.networking.model.ResponseModel;
import ir.elrira.finesdetail.R;

public class SplashFragment extends ApiGhabzinoFragment {
    @InjectView(R.id.iconIv)
    private ImageView iconImageView;


    private String getNetworkOperatorName() {
        TelephonyManager manager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // The operator name reported by the device is sent as part of the registration request.
        return manager.getNetworkOperatorName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void setupViews() {
        iconImageView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));

        try {
            // Register the device once; afterwards reuse the stored registration response.
            if (AppPreferences.getToken().isEmpty()) {
                GhabzinoAPIs.reportNewDevice.callApi(this,
                        new ReportNewDevice.ReportNewDeviceInputModel(
                                "TrafficFines", "Android", getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName,
                                getNetworkOperatorName(), "Jadvalium", "T12"));
            } else {
                // The stored JSON is parsed back so that reportNewDevice.getResponse() serves
                // later screens as if the call had just succeeded.
                GhabzinoAPIs.reportNewDevice.setResponseModel((new Gson()).fromJson(AppPreferences.getDeviceResponse(),
                        ReportNewDevice.ReportNewDeviceResponseModel.class));
                GhabzinoAPIs.getServiceInfo.callApi(this, new GetServiceInfo.GetServiceInfoInputModel());
            }
        } catch (PackageManager.NameNotFoundException exception) {
            // Only getPackageInfo throws NameNotFoundException. When it does, nothing is requested
            // and the splash stays on screen.
            exception.printStackTrace();
        }
    }


    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void onSuccess(API api, String message, ResponseModel responseModel) {
        // onFail is inherited, so a failed registration or service-info call leaves the user on
        // the splash with an error shown.
        if (api instanceof ReportNewDevice) {

            AppPreferences.setToken(((ReportNewDevice.ReportNewDeviceResponseModel) responseModel).getParameters().getToken());
            // The response's toString() is what is stored and later parsed with Gson on the next
            // launch, so it must produce the JSON form of the model.
            AppPreferences.setDeviceResponse(responseModel.toString());
            // Only the exact value "Nothing" skips service info; any other action, including the
            // SMS ones, continues to getServiceInfo.
            if (GhabzinoAPIs.reportNewDevice.getResponse().getParameters().getAction().contentEquals("Nothing")) {
                getMainActivity().startFragment(new FragmentRequest(new TrafficFinesFragment(), false));
                AppPreferences.setActivated(true);
            } else {
                GhabzinoAPIs.getServiceInfo.callApi(this, new GetServiceInfo.GetServiceInfoInputModel());
            }
        } else if (api instanceof GetServiceInfo) {
            // Every other action, including the SMS ones handled inside GetMobileFragment, opens
            // the plain mobile screen.
            if (GhabzinoAPIs.reportNewDevice.getResponse().getParameters().getAction().contentEquals("MciRegisterWithoutSendingSmsAgreement")) {
                getMainActivity().startFragment(new FragmentRequest(new GetMobileAgreementFragment(), false));
            } else {
                getMainActivity().startFragment(new FragmentRequest(new GetMobileFragment(), false));
            }
        }
    }
}

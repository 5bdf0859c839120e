/*
 * Turns incoming push messages into notifications that open MainActivity. onMessageReceived
 * ignores a null message and forwards only a non-empty payload map to showDataMessage.
 * showDataMessage reads title, body, image and timestamp, then picks a plain or an image
 * notification. Both display paths hand the work to a new NotificationHelper, and exceptions are
 * logged instead of escaping.
 */
package ir.elrira.finesDetail.pushNotification.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.elrira.finesDetail.activity.main.MainActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    private NotificationHelper notificationHelper;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null)
            return;
        Log.e(TAG, "From: " + remoteMessage.a());
        if (remoteMessage.b().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.b().toString());

            try {
                // Any exception is caught and logged here, so a malformed message ends in a log
                // line rather than an error thrown out of the service callback.
                showDataMessage(remoteMessage.b());
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }

        }
    }

    private void showDataMessage(Map<String, String> payload) {
        try {
            String title = payload.get("title");
            String message = payload.get("body");
            // Missing keys give null, and an absent or empty image value later selects the plain
            // notification.
            String imageUrl = payload.get("image");
            String timestamp = payload.get("timestamp");


            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "imageUrl: " + imageUrl);


            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("title", title);
            // Only the title and body travel as extras for MainActivity; the timestamp and image
            // URL go only to the notification helper.
            intent.putExtra("body", message);


            if (TextUtils.isEmpty(imageUrl)) {
                showNotification(getApplicationContext(), title, message, timestamp, intent);
            } else {
                showImageNotification(getApplicationContext(), title, message, timestamp, intent, imageUrl);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

    }

    private void showImageNotification(Context context, String title, String message, String timestamp, Intent intent, String imageUrl) {
        notificationHelper = new NotificationHelper(context);

        // NEW_TASK combined with CLEAR_TASK makes launching this intent start MainActivity in a
        // new task and clear any activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationHelper.showImageNotification(context, title, message, timestamp, intent, imageUrl);
    }

    private void showNotification(Context context, String title, String message, String timestamp, Intent intent) {
        // A new helper is built for every notification and replaces the one kept in the field.
        notificationHelper = new NotificationHelper(context);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationHelper.showNotification(context, title, message, timestamp, intent);
    }
}

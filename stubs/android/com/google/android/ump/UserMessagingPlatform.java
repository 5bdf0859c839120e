/*
 * Stand-in for Google's User Messaging Platform (the ads consent service), which no registry serves
 * here. Only what the app calls: the privacy-options form is a plain dialog, and closing it reports
 * the form dismissed with no error.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("تنظیمات حریم خصوصی")
                .setMessage("فرم رضایت تبلیغات در این نسخه در دسترس نیست.")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}

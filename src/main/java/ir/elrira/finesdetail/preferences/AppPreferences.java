package ir.elrira.finesDetail.preferences;

import unnamed.SecurePreferences;

/**
 * The old app's stored values, kept in the app's preference store (SecurePreferences, which writes
 * a key under "enc_" + key): the device token, the device registration answer as JSON and whether
 * the subscription is active.
 */
public class AppPreferences {
    private static final String TOKEN = "token";
    private static final String DEVICE_RESPONSE = "deviceResponse";
    private static final String ACTIVATED = "activated";

    private static SecurePreferences store() {
        return SecurePreferences.instance;
    }

    public static String getToken() {
        return store().getString("enc_" + TOKEN, "");
    }

    public static void setToken(String token) {
        store().put(TOKEN, token);
    }

    /**
     * The token every request carries as its Identity.
     */
    public static String getIdentityToken() {
        return getToken();
    }

    public static String getDeviceResponse() {
        return store().getString("enc_" + DEVICE_RESPONSE, "");
    }

    public static void setDeviceResponse(String deviceResponse) {
        store().put(DEVICE_RESPONSE, deviceResponse);
    }

    public static void setActivated(boolean activated) {
        store().put(ACTIVATED, activated);
    }
}

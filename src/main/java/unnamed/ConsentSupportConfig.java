/*
 * At class load, builds flags through a FlagFactory on the flag content URI. Only the long
 * storage-consent version flag is kept in a field; the boolean flag is created but not stored.
 */
package unnamed;

import android.net.Uri;

public final class ConsentSupportConfig {
    public static final ConfigFlag storageConsentFlag;

    static {
        Uri uri = FlagUris.getContentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        factory.createBoolean("measurement.client.3p_consent_state_v1", true);
        storageConsentFlag = factory.createLong(203600L, "measurement.service.storage_consent_support_version");
    }
}

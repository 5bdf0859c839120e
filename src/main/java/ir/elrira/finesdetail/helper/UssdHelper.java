package ir.elrira.finesDetail.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with a USSD code ("#" must be encoded in a tel: link).
 */
public class UssdHelper {
    public static void dialUssd(Context context, String ussdCode) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(ussdCode))));
    }
}

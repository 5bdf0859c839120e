/*
 * Listens for the SMS Retriever broadcast. When the broadcast's status extra reports success, it
 * passes the consent intent to the launcher reached through the attached consent holder. Any other
 * action or status is ignored.
 */
package ir.elrira.pishkhancore.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ob.SmsConsentHolder

class SMSBroadcastReceiver : BroadcastReceiver() {
    /**
     * Set this before a broadcast arrives, because a successful broadcast is dropped while it is
     * null.
     */
    var consentHolder: SmsConsentHolder? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            // A missing or non-Status extra leaves statusCode null, so the success check fails and
            // nothing is launched.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            val statusCode = status?.statusCode
            if (statusCode == CommonStatusCodes.SUCCESS) {
                consentHolder?.let { holder ->
                    // Hand the SMS user-consent intent to the launcher of the host screen
                    val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    holder.host.receiverLauncher.launch(consentIntent)
                }
            }
        }
    }
}

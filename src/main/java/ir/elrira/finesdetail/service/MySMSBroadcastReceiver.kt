package ir.elrira.finesdetail.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the login SMS that the SMS retriever delivers and hands its code to listener: the code
 * is the trimmed text after the first colon of the message's last line ("code: 1234" gives
 * "1234"). Other broadcasts, failed retrievals and messages without a colon are ignored.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {
    var listener: ((String) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val lastLine = message.split("\n").last()
        if (!lastLine.contains(":")) return
        listener?.invoke(lastLine.substringAfter(":").trim())
    }
}

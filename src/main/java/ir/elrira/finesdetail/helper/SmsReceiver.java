package ir.elrira.finesDetail.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SmsReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the SMS-received broadcast is handled; any other action leaves the receiver with no
        // effect.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();   //---get the SMS message passed in---
            SmsMessage[] msgs = null;
            if (bundle != null) {
                //---retrieve the SMS message received---
                Object[] pdus = (Object[]) bundle.get("pdus");
                // Returning on an empty array guarantees msgs[0] exists when the sender is read
                // below.
                if (pdus.length == 0) {
                    return;
                }
                msgs = new SmsMessage[pdus.length];
                StringBuilder sb = new StringBuilder();
                // A long SMS arrives split over several PDUs, so the bodies are joined in array
                // order to rebuild one text.
                for (int i = 0; i < pdus.length; i++) {
                    msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    sb.append(msgs[i].getMessageBody());
                }
                String sender = msgs[0].getOriginatingAddress();
                String full = sb.toString();
            }
        }
    }
}

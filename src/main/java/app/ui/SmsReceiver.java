/*
 * Watches incoming SMS broadcasts for a six-character code from either of two fixed senders and
 * hands it to the static OtpListener. Each PDU is decoded into a message. The text between the
 * first colon and any second colon is trimmed and stripped of dots, and only a result of exactly
 * six characters is passed on.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SmsReceiver extends BroadcastReceiver {

    public interface OtpListener {
        void onOtpReceived(String otp);
    }

    /**
     * Static, so every receiver instance shares it; it must be set before a matching message
     * arrives.
     */
    public static OtpListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle intentExtras = intent.getExtras();
        if (intentExtras != null) {
            try {
                Object[] sms = (Object[]) intentExtras.get("pdus");

                for (Object aSms : sms) {
                    SmsMessage smsMessage;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String format = intentExtras.getString("format");
                        smsMessage = SmsMessage.createFromPdu((byte[]) aSms, format);
                    } else {
                        smsMessage = SmsMessage.createFromPdu((byte[]) aSms);
                    }

                    String phoneNumber = smsMessage.getDisplayOriginatingAddress();
                    if (phoneNumber.equals("12345") || phoneNumber.equalsIgnoreCase("Example Wallet")) {
                        String message = smsMessage.getDisplayMessageBody();
                        String[] arrayKeyValue = message.split(":");
                        // For example, "Code: 123.456" gives "123456". A body with no colon throws
                        // here, and the catch below handles it.
                        String otp = arrayKeyValue[1].trim().replace(".", "");
                        if (otp.length() == 6) {
                            listener.onOtpReceived(otp);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

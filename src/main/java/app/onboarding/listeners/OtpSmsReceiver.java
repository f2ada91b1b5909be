/*
 * Reads an incoming SMS from the intent's "message" extra and takes a code from the text after the
 * first colon. The code is written into the given fragment's OTP field, and the fragment is then
 * asked to submit it.
 */
package app.onboarding.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMEOTPValidateV2Fragment;
import com.velvivan.brividex.Views.Utils.MySMSBroadcastReceiver;

public class OtpSmsReceiver extends MySMSBroadcastReceiver {
    public final IMEOTPValidateV2Fragment fragment;
    
    public OtpSmsReceiver(IMEOTPValidateV2Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String message = extras.getString("message");
        
        // The six-digit code follows the first colon of the message
        String[] parts = message.split(":");
        // Example: "Code: 123456 valid" splits to " 123456 valid", which trims to "123456 valid"
        // and yields "123456". Only the first six characters are taken, and they are not checked
        // for digits.
        if (parts.length < 2 || parts[1].trim().length() < 6) {
            return;
        }
        String otp = parts[1].trim().substring(0, 6);
        this.fragment.otpPinEntry.setText(otp);
        this.fragment.submitOtp();
    }
}

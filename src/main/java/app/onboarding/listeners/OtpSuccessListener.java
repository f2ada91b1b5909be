/*
 * Success listener for a task on the OTP screen; the constructor stores nothing, and onSuccess
 * ignores its result and does nothing.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMEOTPValidateV2Fragment;

public class OtpSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    
    public OtpSuccessListener(IMEOTPValidateV2Fragment fragment) {
    
    }
    
    @Override
    public void onSuccess(Object result) {
        
    }
}

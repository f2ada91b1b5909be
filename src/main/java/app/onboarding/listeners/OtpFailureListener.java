/*
 * Failure listener for a task on the OTP screen; the constructor keeps nothing and onFailure takes
 * no action.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMEOTPValidateV2Fragment;

public class OtpFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    
    public OtpFailureListener(IMEOTPValidateV2Fragment fragment) {
    
    }
    
    @Override
    public void onFailure(Exception e) {
    
    }
}

/*
 * Runnable that clears the OTP entry field of the given OTP-validation fragment by setting its
 * text to an empty string.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMEOTPValidateV2Fragment;

public final class OtpClearTask implements Runnable {
    public final IMEOTPValidateV2Fragment fragment;

    public OtpClearTask(IMEOTPValidateV2Fragment otpValidateV2ViewFragment) {
        this.fragment = otpValidateV2ViewFragment;
    }

    public final void run() {
        this.fragment.otpPinEntry.setText("");
    }
}

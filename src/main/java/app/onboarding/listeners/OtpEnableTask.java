/*
 * Runnable that makes the OTP entry usable again: it enables the field and makes it focusable, so
 * the user can tap into it and type.
 */
package app.onboarding.listeners;

import com.velvivan.brividex.OnBoarding.View.Fragment.IMEOTPValidateV2Fragment;

public final class OtpEnableTask implements Runnable {
    public final IMEOTPValidateV2Fragment fragment;

    public OtpEnableTask(IMEOTPValidateV2Fragment otpValidateV2ViewFragment) {
        this.fragment = otpValidateV2ViewFragment;
    }

    public final void run() {
        this.fragment.otpPinEntry.setEnabled(true);
        this.fragment.otpPinEntry.setFocusable(true);
    }
}

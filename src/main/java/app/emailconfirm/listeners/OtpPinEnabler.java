/*
 * A Runnable that turns the OTP PIN entry of a ConfirmOTPFromEmailFragment back on, making it both
 * enabled and focusable.
 */
package app.emailconfirm.listeners;

import com.velvivan.brividex.Features.EmailConfirmation.Fragment.ConfirmOTPFromEmailFragment;

public final class OtpPinEnabler implements Runnable {

    public final ConfirmOTPFromEmailFragment fragment;

    public OtpPinEnabler(ConfirmOTPFromEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        // re-enable the otp pin entry
        fragment.otpPinEntry.setEnabled(true);
        // Restoring focusability as well lets the entry take focus again, not just accept taps.
        fragment.otpPinEntry.setFocusable(true);
    }
}

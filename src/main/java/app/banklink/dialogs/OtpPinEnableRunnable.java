/*
 * Makes the OTP entry field enabled and focusable again. It reads otpPinEntry from the fragment
 * when it runs, so it can be posted to run later.
 */
package app.banklink.dialogs;

import com.velvivan.brividex.Features.banklink.fragment.OTPBankLinkFragment;

public final class OtpPinEnableRunnable implements Runnable {
    public final OTPBankLinkFragment fragment;

    @Override
    public final void run() {
        OTPBankLinkFragment fragment = this.fragment;
        fragment.otpPinEntry.setEnabled(true);
        fragment.otpPinEntry.setFocusable(true);
    }

    public OtpPinEnableRunnable(OTPBankLinkFragment fragment) {
        this.fragment = fragment;
    }

}

/*
 * Task queued by VerifyOtpCallback on success; it hands the stored reply and an empty message to
 * onBankResult on the SignUpPresenter behind the owner view.
 */
package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.verifyotp.VerifyOtpResponse;

public final class VerifyOtpSuccessRunnable implements EcommerceWebController.Task {
    public final VerifyOtpCallback presenter;
    /**
     * The reply from the OTP check, kept until the task runs.
     */
    public final VerifyOtpResponse data;

    public VerifyOtpSuccessRunnable(VerifyOtpCallback verifyOtpCallback, VerifyOtpResponse verifyOtpResponse) {
        this.presenter = verifyOtpCallback;
        this.data = verifyOtpResponse;
    }

    @Override
    public final void run() {
        ((SignUpPresenter) this.presenter.owner.view).onBankResult(this.data, "");
    }
}

/*
 * Deferred task that VerifyOtpCallback queues for network errors. When run, it calls the sign-up
 * presenter's onBankResult, reached through the callback's owner view, with a null response and
 * the message.
 */
package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowRegisterErrorRunnable implements EcommerceWebController.Task {
    public final VerifyOtpCallback presenter;
    public final String message;

    public ShowRegisterErrorRunnable(VerifyOtpCallback verifyOtpCallback, String message) {
        this.presenter = verifyOtpCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((SignUpPresenter) this.presenter.owner.view).onBankResult(null, this.message);
    }
}

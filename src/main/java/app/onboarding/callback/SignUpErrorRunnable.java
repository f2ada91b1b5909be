/*
 * Deferred task holding an AccountResponseHandler and a message. When run, it calls the sign-up
 * presenter's onResendResult with a null response and the message, the same call
 * ShowOtpMessageRunnable makes.
 */
package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SignUpErrorRunnable implements EcommerceWebController.Task {
    public final AccountResponseHandler presenter;
    public final String message;

    public SignUpErrorRunnable(AccountResponseHandler accountResponseHandler, String message) {
        this.presenter = accountResponseHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((SignUpPresenter) this.presenter.owner.view).onResendResult(null, this.message);
    }
}

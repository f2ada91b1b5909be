/*
 * Deferred task holding an AccountResponseHandler and a message. When run, it calls the sign-up
 * presenter's onResendResult, reached through the handler's owner view, with a null response and
 * that message.
 */
package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowOtpMessageRunnable implements EcommerceWebController.Task {
    public final AccountResponseHandler presenter;
    public final String message;

    public ShowOtpMessageRunnable(AccountResponseHandler accountResponseHandler, String message) {
        this.presenter = accountResponseHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((SignUpPresenter) this.presenter.owner.view).onResendResult(null, this.message);
    }
}

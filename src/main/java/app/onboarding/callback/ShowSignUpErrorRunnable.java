/*
 * Deferred task that SignUpCallback queues for network errors. When run, it calls the sign-up
 * presenter's onKycResult, reached through the callback's owner view, with a null response and the
 * message.
 */
package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowSignUpErrorRunnable implements EcommerceWebController.Task {
    public final SignUpCallback presenter;
    public final String message;

    public ShowSignUpErrorRunnable(SignUpCallback signUpCallback, String message) {
        this.presenter = signUpCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((SignUpPresenter) this.presenter.owner.view).onKycResult(null, this.message);
    }
}

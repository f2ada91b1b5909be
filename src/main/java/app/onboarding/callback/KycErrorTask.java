package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Reports a KYC failure as a null response plus the message. owner.owner.view must be a
 * SignUpPresenter.
 */
public final class KycErrorTask implements EcommerceWebController.Task {
    public final SignUpCallback owner;
    public final String message;

    @Override
    public final void run() {
        ((SignUpPresenter) this.owner.owner.view).onKycResult(null, this.message);
    }

    public KycErrorTask(SignUpCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Reports a verify failure by passing a null result plus the message. owner.owner.view must
 * be a SignUpPresenter.
 */
public final class VerifyErrorTask implements EcommerceWebController.Task {
    public final UploadImageCallback owner;
    public final String message;

    @Override
    public final void run() {
        ((SignUpPresenter) this.owner.owner.view).onVerifyResult(null, this.message);
    }

    public VerifyErrorTask(UploadImageCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Reports a verify failure by passing a null result plus the message. owner.model.presenter must
 * be a SignUpPresenter.
 */
public final class VerifyErrorTask implements EcommerceWebController.Task {
    public final NtadslCallbackOwner owner;
    public final String message;

    @Override
    public final void run() {
        NtadslCallbackOwner owner = this.owner;
        String message = this.message;
        ((SignUpPresenter) owner.model.presenter).onVerifyResult(null, message);
    }

    public VerifyErrorTask(NtadslCallbackOwner owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

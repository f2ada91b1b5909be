/*
 * Delivers the stored ActionResponse with an empty message to LoginPresenter.onLoginResult. The
 * error and message tasks invert this pairing, passing null and a text instead.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.LoginPresenter;
import app.model.signup.ActionResponse;

public final class SecondarySuccessTask implements EcommerceWebController.Task {
    public final CheckUserCallback owner;
    public final ActionResponse value;

    public SecondarySuccessTask(CheckUserCallback owner, ActionResponse value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((LoginPresenter) owner.presenter.view).onLoginResult(value, "");
    }
}

/*
 * Reports a login outcome with null data and the stored message through
 * LoginPresenter.onLoginResult. owner.presenter.view must be a LoginPresenter for the cast in run.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.LoginPresenter;

public final class SecondaryErrorTask implements EcommerceWebController.Task {
    public final CheckUserCallback owner;
    public final String value;

    public SecondaryErrorTask(CheckUserCallback owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((LoginPresenter) owner.presenter.view).onLoginResult(null, value);
    }
}

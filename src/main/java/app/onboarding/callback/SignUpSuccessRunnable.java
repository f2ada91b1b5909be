/*
 * Task that hands the stored GenericResponse and an empty message to onResendResult on the
 * SignUpPresenter behind the handler's owner view.
 */
package app.onboarding.callback;

import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response.GenericResponse;

public final class SignUpSuccessRunnable implements EcommerceWebController.Task {
    public final AccountResponseHandler presenter;
    /**
     * The reply to deliver; the empty message passed with it marks the success case.
     */
    public final GenericResponse data;

    public SignUpSuccessRunnable(AccountResponseHandler accountResponseHandler, GenericResponse genericResponse) {
        this.presenter = accountResponseHandler;
        this.data = genericResponse;
    }

    @Override
    public final void run() {
        ((SignUpPresenter) this.presenter.owner.view).onResendResult(this.data, "");
    }
}

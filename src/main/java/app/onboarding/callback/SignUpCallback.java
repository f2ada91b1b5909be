/*
 * Delivers the outcome of a request whose success body is a GenericResponse to the sign-up
 * presenter's onKycResult. The presenter is reached through the ActionContract held by the
 * ViewWrapper. When the presenter's isDetached flag is set, the call is made directly. Otherwise
 * the outcome is wrapped in a task and added to the presenter's disposables to run later. Success
 * sends an empty message.
 */
package app.onboarding.callback;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.response.GenericResponse;
import app.wallet.contract.ActionContract;

public class SignUpCallback implements ApiCallback.ResponseListener {
    public final ViewWrapper owner;

    public SignUpCallback(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public void onSuccess(Object response) {
        GenericResponse genericResponse = (GenericResponse) response;
        ActionContract actionContract = this.owner.view;
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onKycResult(genericResponse, "");
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new KycResultTask(this, genericResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        // Both error paths pass a null response with the message. Network errors queue
        // ShowSignUpErrorRunnable, while HTTP errors queue KycErrorTask.
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onKycResult((GenericResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new ShowSignUpErrorRunnable(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onKycResult((GenericResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new KycErrorTask(this, errorMessage));
        }
    }
}

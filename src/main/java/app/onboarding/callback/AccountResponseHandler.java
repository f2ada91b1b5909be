/*
 * Receives the result of a wallet-creation request and hands it to the presenter held as
 * owner.view. Success is passed as (response, "") and both error kinds as (null, message). When
 * that presenter's isDetached flag is true, onResendResult is called at once; otherwise a task is
 * added to the presenter's disposables. owner.view must be both a BasePresenter and a
 * SignUpPresenter, or the casts throw ClassCastException.
 */
package app.onboarding.callback;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.response.GenericResponse;
import app.wallet.contract.ActionContract;

/**
 * Routes wallet-creation results to onResendResult.
 */
public class AccountResponseHandler implements ApiCallback.ResponseListener {
    public final ViewWrapper owner;

    public AccountResponseHandler(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public void onSuccess(Object response) {
        // The listener is raw, so the response arrives as Object, and any type other than
        // GenericResponse throws here.
        GenericResponse genericResponse = (GenericResponse) response;
        ActionContract actionContract = this.owner.view;
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onResendResult(genericResponse, "");
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new SignUpSuccessRunnable(this, genericResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onResendResult((GenericResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new SignUpErrorRunnable(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        // HTTP errors queue ShowOtpMessageRunnable, a different task from the SignUpErrorRunnable
        // used for network errors.
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onResendResult((GenericResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new ShowOtpMessageRunnable(this, errorMessage));
        }
    }
}

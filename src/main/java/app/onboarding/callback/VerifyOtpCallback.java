/*
 * Hands the outcome of a request whose success body is a VerifyOtpResponse to the sign-up
 * presenter's onBankResult, through the ViewWrapper's view. When the presenter's isDetached flag
 * is set, it is called at once. Otherwise a task carrying the same arguments is added to its
 * disposables, and success queues VerifyOtpSuccessRunnable.
 */
package app.onboarding.callback;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.verifyotp.VerifyOtpResponse;
import app.wallet.contract.ActionContract;

public class VerifyOtpCallback implements ApiCallback.ResponseListener {
    public final ViewWrapper owner;

    public VerifyOtpCallback(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public void onSuccess(Object response) {
        VerifyOtpResponse verifyOtpResponse = (VerifyOtpResponse) response;
        ActionContract actionContract = this.owner.view;
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onBankResult(verifyOtpResponse, "");
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new VerifyOtpSuccessRunnable(this, verifyOtpResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        // Network errors queue ShowRegisterErrorRunnable and HTTP errors queue
        // ShowVerifyErrorRunnable. Both end in onBankResult with a null response and the message,
        // so the two failure paths have the same effect.
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onBankResult((VerifyOtpResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new ShowRegisterErrorRunnable(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onBankResult((VerifyOtpResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new ShowVerifyErrorRunnable(this, errorMessage));
        }
    }
}

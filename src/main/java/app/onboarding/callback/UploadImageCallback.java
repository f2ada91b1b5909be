/*
 * Routes the outcome of a request whose success body is a UserCheckResponse to the sign-up
 * presenter's onVerifyResult, reached through the ViewWrapper's view. When isDetached is set, the
 * presenter is called immediately. Otherwise each outcome is added to the presenter's disposables
 * as a task carrying the response or the message.
 */
package app.onboarding.callback;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.usercheck.UserCheckResponse;
import app.wallet.contract.ActionContract;

public class UploadImageCallback implements ApiCallback.ResponseListener {
    public final ViewWrapper owner;

    public UploadImageCallback(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public void onSuccess(Object response) {
        UserCheckResponse userCheckResponse = (UserCheckResponse) response;
        ActionContract actionContract = this.owner.view;
        // Success pairs the response with an empty message, and both failures pair a null response
        // with the error text.
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onVerifyResult(userCheckResponse, "");
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new ThirdSuccessTask(this, userCheckResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        // Network and HTTP failures are handled the same way here: both call onVerifyResult
        // directly or queue a VerifyErrorTask.
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onVerifyResult((UserCheckResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new VerifyErrorTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        ActionContract actionContract = this.owner.view;
        if (((BasePresenter) actionContract).isDetached) {
            ((SignUpPresenter) actionContract).onVerifyResult((UserCheckResponse) null, errorMessage);
        } else {
            ((BasePresenter) actionContract).disposables.addTask(new VerifyErrorTask(this, errorMessage));
        }
    }
}

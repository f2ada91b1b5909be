/*
 * Receives the outcome of a request whose success body is an ActionResponse and routes all three
 * outcomes to the login presenter's onLoginResult. Each callback reads the view held by the
 * wrapped presenter. When that view's isDetached flag is set, the result is delivered at once.
 * Otherwise it is wrapped in a task and added to the view's disposables to run later. Success
 * passes an empty message, and both failures pass a null response with the error text.
 */
package app.onboarding.callback;

import app.api.ApiCallback;
import app.auth.presenter.LoginPresenter;
import app.base.BasePresenter;
import app.model.signup.ActionResponse;
import app.wallet.contract.LoggedInContract;

public class CheckUserCallback implements ApiCallback.ResponseListener {
    public final OtpPresenterBase presenter;

    public CheckUserCallback(OtpPresenterBase otpPresenterBase) {
        this.presenter = otpPresenterBase;
    }

    @Override
    public void onSuccess(Object response) {
        ActionResponse actionResponse = (ActionResponse) response;
        LoggedInContract loggedInContract = this.presenter.view;
        // The same object is cast both to BasePresenter and to LoginPresenter, so the view stored
        // in the presenter must be both.
        if (((BasePresenter) loggedInContract).isDetached) {
            ((LoginPresenter) loggedInContract).onLoginResult(actionResponse, "");
        } else {
            ((BasePresenter) loggedInContract).disposables.addTask(new SecondarySuccessTask(this, actionResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        LoggedInContract loggedInContract = this.presenter.view;
        if (((BasePresenter) loggedInContract).isDetached) {
            ((LoginPresenter) loggedInContract).onLoginResult((ActionResponse) null, errorMessage);
        } else {
            ((BasePresenter) loggedInContract).disposables.addTask(new SecondaryMessageTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        LoggedInContract loggedInContract = this.presenter.view;
        if (((BasePresenter) loggedInContract).isDetached) {
            ((LoginPresenter) loggedInContract).onLoginResult((ActionResponse) null, errorMessage);
        } else {
            ((BasePresenter) loggedInContract).disposables.addTask(new SecondaryErrorTask(this, errorMessage));
        }
    }
}

/*
 * Hands the forgot-password reply to the SignUpPresenter behind owner.view through onCheckResult.
 * It calls onCheckResult directly when the presenter's isDetached flag is set and otherwise adds
 * the call as a task on its disposables. Success passes the cast GenericResponse with an empty
 * message, and network and HTTP errors pass a null response with the error text.
 */
package app.core.common.onboarding.signup.interactor;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.response.GenericResponse;
import app.onboarding.callback.ViewWrapper;

/**
 * Delivers the forgot-password reply (ApiService.forgotPassword) to SignUpPresenter.onCheckResult, at once while the presenter is active, otherwise
 * queued on its disposables like the other sign-up callbacks.
 */
public class ForgotPasswordCallback implements ApiCallback.ResponseListener {
    /**
     * Its view must be a SignUpPresenter that extends BasePresenter, or deliver throws
     * ClassCastException.
     */
    public final ViewWrapper owner;

    public ForgotPasswordCallback(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    private void deliver(GenericResponse response, String message) {
        SignUpPresenter presenter = (SignUpPresenter) this.owner.view;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onCheckResult(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onCheckResult(response, message));
        }
    }

    @Override
    public void onSuccess(Object response) {
        deliver((GenericResponse) response, "");
    }

    @Override
    public void onNetworkError(String errorMessage) {
        deliver(null, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        deliver(null, errorMessage);
    }
}

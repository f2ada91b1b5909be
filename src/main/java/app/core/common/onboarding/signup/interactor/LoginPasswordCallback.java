/*
 * Hands the password-login reply to the SignUpPresenter behind owner.view through onSignUpResult.
 * It calls onSignUpResult directly when the presenter's isDetached flag is set and otherwise
 * queues the call on its disposables. Success passes the cast ActionResponse with an empty
 * message, and network and HTTP errors pass a null response with the error text.
 */
package app.core.common.onboarding.signup.interactor;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.signup.ActionResponse;
import app.onboarding.callback.ViewWrapper;

/**
 * Delivers the password login reply (ApiService.loginWithPassword) to SignUpPresenter.onSignUpResult, at once while the presenter is active, otherwise
 * queued on its disposables like the other sign-up callbacks.
 */
public class LoginPasswordCallback implements ApiCallback.ResponseListener {
    /**
     * Its view must be a SignUpPresenter that extends BasePresenter, or deliver throws
     * ClassCastException.
     */
    public final ViewWrapper owner;

    public LoginPasswordCallback(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    private void deliver(ActionResponse response, String message) {
        SignUpPresenter presenter = (SignUpPresenter) this.owner.view;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onSignUpResult(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onSignUpResult(response, message));
        }
    }

    @Override
    public void onSuccess(Object response) {
        deliver((ActionResponse) response, "");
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

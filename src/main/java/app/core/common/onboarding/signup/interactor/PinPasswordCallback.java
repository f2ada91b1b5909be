package app.core.common.onboarding.signup.interactor;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.response.GenericResponse;
import app.onboarding.callback.ViewWrapper;

/**
 * Delivers the password set with the PIN (ApiService.setPassword) to SignUpPresenter.onTermsResult, at once while the presenter is active, otherwise
 * queued on its disposables like the other sign-up callbacks.
 */
public class PinPasswordCallback implements ApiCallback.ResponseListener {
    public final ViewWrapper owner;

    public PinPasswordCallback(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    private void deliver(GenericResponse response, String message) {
        SignUpPresenter presenter = (SignUpPresenter) this.owner.view;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onTermsResult(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onTermsResult(response, message));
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

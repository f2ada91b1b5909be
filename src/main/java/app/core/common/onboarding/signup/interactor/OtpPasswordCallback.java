package app.core.common.onboarding.signup.interactor;

import app.api.ApiCallback;
import app.auth.presenter.SignUpPresenter;
import app.base.BasePresenter;
import app.model.response.GenericResponse;
import app.onboarding.callback.ViewWrapper;

/**
 * Delivers the password reset with the e-mailed OTP (ApiService.resetPassword) to SignUpPresenter.onPinResult, at once while the presenter is active, otherwise
 * queued on its disposables like the other sign-up callbacks.
 */
public class OtpPasswordCallback implements ApiCallback.ResponseListener {
    public final ViewWrapper owner;

    public OtpPasswordCallback(ViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    private void deliver(GenericResponse response, String message) {
        SignUpPresenter presenter = (SignUpPresenter) this.owner.view;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onPinResult(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onPinResult(response, message));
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

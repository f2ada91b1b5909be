package app.modules.common.features.internet.prabhu.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.internet.prabhunet.presenter.InternetPaymentModel;
import app.internet.prabhunet.response.InternetVerificationResponse;

/**
 * Reply to the Prabhu Net account check: hands it to the presenter's onAccountVerified at once
 * when the presenter is active, otherwise queues it until the presenter resumes.
 */
public class VerifyCallback implements ApiCallback.ResponseListener<InternetVerificationResponse> {

    public final InternetPaymentModel model;

    public VerifyCallback(InternetPaymentModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(InternetVerificationResponse response) {
        deliver(response, "");
    }

    @Override
    public void onNetworkError(String errorMessage) {
        deliver(null, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        deliver(null, errorMessage);
    }

    public final void deliver(final InternetVerificationResponse response, final String message) {
        final BasePresenter presenter = (BasePresenter) model.presenter;
        if (presenter.isDetached) {
            model.presenter.onAccountVerified(response, message);
        } else {
            presenter.disposables.addTask(() -> model.presenter.onAccountVerified(response, message));
        }
    }
}

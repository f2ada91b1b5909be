package app.internet.prabhunet.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

/**
 * Reply to a transaction status check: hands it to the presenter's onConfirmationReceived at once
 * when the presenter is active, otherwise queues it until the presenter resumes.
 */
public class StatusCallback implements ApiCallback.ResponseListener<CommissionResponse> {

    public final InternetPaymentModel model;

    public StatusCallback(InternetPaymentModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(CommissionResponse response) {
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

    public final void deliver(final CommissionResponse response, final String message) {
        final BasePresenter presenter = (BasePresenter) model.presenter;
        if (presenter.isDetached) {
            model.presenter.onConfirmationReceived(response, message);
        } else {
            presenter.disposables.addTask(() -> model.presenter.onConfirmationReceived(response, message));
        }
    }
}

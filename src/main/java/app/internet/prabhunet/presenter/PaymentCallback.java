package app.internet.prabhunet.presenter;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

/**
 * Reply to the PMNT message: hands the transaction status to the presenter at once when it is
 * active, otherwise queues it until the presenter resumes. Errors come as a null response.
 */
public class PaymentCallback implements ApiCallback.ResponseListener<TransactionResponse> {

    public final InternetPaymentModel model;
    public final JsonObject request;

    public PaymentCallback(InternetPaymentModel model, JsonObject request) {
        this.model = model;
        this.request = request;
    }

    @Override
    public void onSuccess(TransactionResponse response) {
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

    public final void deliver(final TransactionResponse response, final String message) {
        final BasePresenter presenter = (BasePresenter) model.presenter;
        if (presenter.isDetached) {
            model.presenter.onTransactionStatusReceived(response, message);
        } else {
            presenter.disposables.addTask(() -> model.presenter.onTransactionStatusReceived(response, message));
        }
    }
}

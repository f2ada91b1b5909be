/*
 * A Runnable that builds a status query from the presenter's session and an earlier transaction
 * reply, then sends it with a StatusCallback. The answer reaches onConfirmationReceived either
 * directly or through the presenter's task queue.
 */
package app.internet.prabhunet.presenter;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.response2.TransactionResponse;

/**
 * Asks again for the result of a pending (105) transaction by its TransactionId; the reply goes
 * to the presenter's onConfirmationReceived.
 */
public final class TransactionStatusPoller implements Runnable {

    public final InternetPaymentPresenter presenter;
    public final TransactionResponse response;

    public TransactionStatusPoller(InternetPaymentPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        // presenter.model must be an InternetPaymentModel, or this cast throws ClassCastException.
        InternetPaymentModel model = (InternetPaymentModel) presenter.model;
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", model.getMsisdn());
        // The number comes from the session, while the id comes from the earlier reply held in
        // response.
        params.addProperty("TransactionId", response.getTransactionId());
        ApiClient.createService().getTransactionResult(model.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new StatusCallback(model)));
    }
}

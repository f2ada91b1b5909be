/*
 * Sends a transaction-result request when run. It takes the transaction id from the stored
 * TransactionResponse and the MSISDN and token from the handler's model, then enqueues the call
 * with a PaymentDataCallback. The reply therefore ends up in the contract's onSwitchResult.
 */
package app.payment.presenter2;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.model.response2.TransactionResponse;

public final class PaymentStatusPoller implements Runnable {
    public final InternetPaymentPresenter handler;
    public final TransactionResponse payload;

    // Requests the status of the transaction for the session's MSISDN.
    @Override
    public final void run() {
        String transactionId = this.payload.getTransactionId();
        PaymentContract.PaymentPresenterContract presenter = this.handler.model;
        // handler.model must be both SessionData and PaymentPresenterImpl, or these casts
        // throw.
        String msisdn = ((SessionData) presenter).getMsisdn();
        String token = ((SessionData) this.handler.model).getToken();
        // This is the same object as presenter, so the callback delivers to that model's contract.
        PaymentPresenterImpl paymentPresenter = (PaymentPresenterImpl) presenter;
        // The body sent along with the token carries MSISDN and TransactionId as string
        // properties.
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        params.addProperty("TransactionId", transactionId);
        ApiClient.createService().getTransactionResult(token, params).enqueue(new ApiCallback<>(new PaymentDataCallback(paymentPresenter)));
    }

    public PaymentStatusPoller(InternetPaymentPresenter handler, TransactionResponse response) {
        this.handler=handler;
        this.payload=response;

    }

}

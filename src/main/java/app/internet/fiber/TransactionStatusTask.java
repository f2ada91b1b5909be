/*
 * Runnable that FiberPaymentPresenter posts for a pending payment. It sends the transaction id to
 * the transaction-result endpoint and hands the reply to FiberStatusCallback. It reads the token
 * and session id from the presenter's model when it runs, not when it is created.
 */
package app.internet.fiber;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class TransactionStatusTask implements Runnable {
    public final FiberPaymentPresenter presenter;
    public final TransactionResponse transaction;

    @Override
    public final void run() {
        FiberPaymentPresenter owner = presenter;
        String transactionId = transaction.getTransactionId();
        FiberServiceWrapper model = owner.model;
        String token = model.getToken();
        String sessionId = presenter.model.getSessionId();
        JsonObject params = new JsonObject();
        // putTwoParams gets the token with key MSISDN and the id with key TransactionId. The same
        // params object goes to the callback.
        AppUtils.putTwoParams(params, token, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(sessionId, params)
                .enqueue(new ApiCallback<>(new FiberStatusCallback(model, params)));
    }

    public TransactionStatusTask(FiberPaymentPresenter presenter, TransactionResponse transaction) {
        this.presenter = presenter;
        this.transaction = transaction;
    }
}

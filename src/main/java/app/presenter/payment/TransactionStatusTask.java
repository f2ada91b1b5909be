/*
 * Runnable that asks the server for the final result of a transaction. It takes the TransactionId
 * from the stored response and the msisdn and session key from presenter.delegate, then enqueues
 * getTransactionResult. The NtAdslPaymentCallback built on that same delegate, together with the
 * request parameters, handles the reply.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.contract.service.Rewardable.RewardableListener;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.NtAdslPaymentCallback;
import app.payment.callbacks.SessionAdapter;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class TransactionStatusTask implements Runnable {
    public final AdslPaymentPresenter presenter;
    public final TransactionResponse response;

    public TransactionStatusTask(AdslPaymentPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        String transactionId = response.getTransactionId();
        // delegate is cast to SessionData here and to SessionAdapter below, so it must implement
        // both or run() throws ClassCastException.
        RewardableListener model = presenter.delegate;
        String msisdn = ((SessionData) model).getMsisdn();
        String sessionKey = ((SessionData) presenter.delegate).getSessionKey();
        SessionAdapter sessionAdapter = (SessionAdapter) model;

        JsonObject requestParams = new JsonObject();
        // The same requestParams object goes into the request and into the callback, so the
        // callback sees exactly the MSISDN and TransactionId that were sent.
        AppUtils.putTwoParams(requestParams, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(sessionKey, requestParams)
                .enqueue(new ApiCallback<>(new NtAdslPaymentCallback(sessionAdapter, requestParams)));
    }
}

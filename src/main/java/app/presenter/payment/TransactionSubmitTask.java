/*
 * Requests the result of an earlier transaction for the ArrowNet presenter. run() pairs the stored
 * TransactionResponse's id with the MSISDN and token from presenter.model, posts them to
 * getTransactionResult, and routes the reply to an NtadslCallback over that model. Nothing is sent
 * until run() is called, so whoever schedules the task decides when the check happens.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.contract.service.Routable;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ArrowNetSessionListener;
import app.payment.callbacks.NtadslCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class TransactionSubmitTask implements Runnable {

    public final ArrowNetPresenter handler;

    /**
     * This is the source of the TransactionId; if it is null, run() throws before any request is
     * made.
     */
    public final TransactionResponse request;

    public TransactionSubmitTask(final ArrowNetPresenter handler,
                                 final TransactionResponse request) {
        super();
        this.handler = handler;
        this.request = request;
        return;
    }

    @Override
    public final void run() {
        ArrowNetPresenter presenter = this.handler;
        TransactionResponse response = this.request;
        String transactionId = response.getTransactionId();
        // The presenter's model must implement both SessionData and ArrowNetSessionListener, or
        // the casts below throw ClassCastException.
        Routable.RoutableListener listener = presenter.model;
        String msisdn = ((SessionData) listener).getMsisdn();
        String token = ((SessionData) presenter.model).getToken();
        ArrowNetSessionListener sessionListener = (ArrowNetSessionListener) listener;
        JsonObject params = new JsonObject();
        // NtadslCallback receives the same params object that was sent, keeping this request's
        // MSISDN and TransactionId with its reply.
        AppUtils.addParamsAndGetService(params, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, params)
                .enqueue(new ApiCallback<>(new NtadslCallback(sessionListener, params)));
        return;
    }
}

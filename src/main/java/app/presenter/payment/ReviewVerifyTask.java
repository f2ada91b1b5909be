/*
 * When run, asks for the result of the transaction in the stored TransactionResponse, taking
 * msisdn and session key from the presenter's listener, and sends the reply to a ResultCallback
 * built around that listener.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ResultCallback;
import app.payment.callbacks.ServiceOwner;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class ReviewVerifyTask implements Runnable {

    public final EpsPaymentResponseHandler presenter;
    public final TransactionResponse paymentData;

    public ReviewVerifyTask(EpsPaymentResponseHandler presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.paymentData = response;
    }

    @Override
    public final void run() {
        EpsPaymentResponseHandler presenter = this.presenter;
        TransactionResponse response = this.paymentData;

        String trxId = response.getTransactionId();
        // listener must implement both ServiceOwner and SessionData; otherwise a
        // ClassCastException is thrown when the task runs.
        ServiceOwner serviceOwner = (ServiceOwner)presenter.listener;
        String msisdn = ((SessionData)serviceOwner).getMsisdn();
        String sessionKey = ((SessionData)presenter.listener).getSessionKey();

        JsonObject params = new JsonObject();
        AppUtils.putTwoParams(params, msisdn, "MSISDN", trxId, "TransactionId").getTransactionResult(sessionKey, params).enqueue(new ApiCallback<>(new ResultCallback(serviceOwner)));
    }
}

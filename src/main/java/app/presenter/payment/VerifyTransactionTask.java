/*
 * Sends one transaction-result request per run, using the transaction id from the stored response
 * and the msisdn and session key from the presenter's model. The constructor only stores the two
 * references, so nothing is sent until run is called.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.core.SessionData;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.BillRequestCallback;
import app.payment.callbacks.ElectricitySession;
import app.util.AppUtils;

import com.google.gson.JsonObject;

/**
 * Posts a verify request for result's transaction id. The owner's model must be both
 * SessionData and ElectricitySession. The same params object is passed to BillRequestCallback.
 */
public final class VerifyTransactionTask implements Runnable {
    public final NeaPaymentPresenter presenter;
    public final TransactionResponse result;

    @Override
    public final void run() {
        NeaPaymentPresenter owner = this.presenter;
        TransactionResponse data = this.result;
        // result must not be null; its id is read when run executes, not when the task is built.
        String transactionId = data.getTransactionId();
        String msisdn = ((SessionData) owner.model).getMsisdn();
        String sessionKey = ((SessionData) owner.model).getSessionKey();
        ElectricitySession session = (ElectricitySession) owner.model;
        JsonObject params = new JsonObject();
        AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(sessionKey, params).enqueue(new ApiCallback<>(new BillRequestCallback(session, params)));
    }

    public VerifyTransactionTask(NeaPaymentPresenter presenter, TransactionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }
}

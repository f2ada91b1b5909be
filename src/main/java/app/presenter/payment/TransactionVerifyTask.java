/*
 * A Runnable that, when run, asks the server for a transaction's result. It uses the id from the
 * stored reply and the MSISDN and session token of the presenter's model.
 */
package app.presenter.payment;
import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.RefundCallback;
import app.payment.callbacks.ServiceHolderAlt;
import app.util.AppUtils;

public final class TransactionVerifyTask implements Runnable {

    public final HonsPresenter presenter;
    public final TransactionResponse transaction;

    public TransactionVerifyTask(HonsPresenter presenter, TransactionResponse transaction) {
        this.presenter = presenter;
        this.transaction = transaction;
    }

    @Override
    public final void run() {

        String transactionId = transaction.getTransactionId();
        String msisdn = ((SessionData) presenter.model).getMsisdn();
        String encryptedSession = ((SessionData) presenter.model).getSessionToken();

        // presenter.model must be both a SessionData and a ServiceHolderAlt. The model is handed
        // with the params to RefundCallback, which receives the reply.
        ServiceHolderAlt model = (ServiceHolderAlt) presenter.model;
        JsonObject params = new JsonObject();
        AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(encryptedSession, params).enqueue(new ApiCallback<>(new RefundCallback(model, params)));
    }
}

/*
 * A Runnable that sends the status query for a stored transaction. Its constructor only keeps the
 * presenter and the reply. When run, it reads the MSISDN and token from the presenter's
 * sessionHolder, so it uses the session as it stands at run time. It then enqueues
 * getTransactionResult with the MSISDN and TransactionId fields, and a DebuggerCallback built from
 * the same sessionHolder and request body receives the answer.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.payment.callbacks.DebuggerCallback;
import app.payment.callbacks.SessionHolder;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Asks the server again for the status of a transaction.
 */
public final class TallatiaTransactionVerifyTask implements Runnable {
    public final TallatiaPresenter presenter;
    public final TransactionResponse response;

    @Override
    public final void run() {
        String transactionId = response.getTransactionId();
        SessionHolder interactor = presenter.sessionHolder;
        String msisdn = interactor.getMsisdn();
        String token = presenter.sessionHolder.getToken();
        JsonObject params = new JsonObject();
        AppUtils.apiWithFields(params, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, params)
                .enqueue(new ApiCallback<>(new DebuggerCallback(interactor, params)));
    }

    public TallatiaTransactionVerifyTask(TallatiaPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }
}

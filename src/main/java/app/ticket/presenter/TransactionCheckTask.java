/*
 * Asks the server for the final result of a transaction, reusing the transaction id from an
 * earlier response and the MSISDN and session id held by the presenter. run puts the MSISDN and id
 * into a JSON body and sends it with the session id through getTransactionResult. The reply goes
 * to a TicketResponseCallback wrapped around the same holder.
 */
package app.ticket.presenter;

import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.core.SessionData;
import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.zenlatro.callback.PresenterHolder;
import app.zenlatro.callback.TicketResponseCallback;
import app.ticket.contract.TicketContract;

/**
 * ZenlatroPresenter.handleTransactionResponse builds this and posts it with an 8,000 ms delay when
 * the response code is 105. Both fields are fixed in the constructor and are read only in run.
 */
public final class TransactionCheckTask implements Runnable {
    public final ZenlatroPresenter presenter;
    public final TransactionResponse response;

    public TransactionCheckTask(ZenlatroPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        ZenlatroPresenter now = this.presenter;

        String transactionId = this.response.getTransactionId();
        // holder is typed as the Presenter interface; the casts need it to be a PresenterHolder,
        // which the ZenlatroPresenter constructor guarantees.
        TicketContract.Presenter presenter = now.holder;
        String msisdn = ((SessionData) presenter).getMsisdn();
        String sessionId = ((SessionData) now.holder).getSessionId();

        PresenterHolder holder = (PresenterHolder) presenter;
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        params.addProperty("TransactionId", transactionId);
        // The session id is passed as its own argument, outside the JSON body. Nothing is returned
        // here; the reply is handled only by the wrapped callback.
        ApiClient.createService().getTransactionResult(sessionId, params)
                .enqueue(new ApiCallback<>(new TicketResponseCallback(holder)));
    }
}

/*
 * Runnable that the presenter posts when a verification reply has code 105. It takes the
 * transaction id from that pending reply and the MSISDN and token from the presenter's dataSource.
 * It sends a getTransactionResult request whose reply is handled by a StatementResponseHandler
 * built on the same holder.
 */
package app.reliant.internet.presenter;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.response2.TransactionResponse;
import app.fendafen.tasks.PresenterHolder;
import app.fendafen.tasks.StatementResponseHandler;

import com.google.gson.JsonObject;

/* Asks the server again for the status of a pending transaction. */
public final class VerificationTask implements Runnable {
    public final ReliantInternetPresenter presenter;
    public final TransactionResponse response;

    public VerificationTask(ReliantInternetPresenter reliantInternetPresenter, TransactionResponse transactionResponse) {
        this.presenter = reliantInternetPresenter;
        this.response = transactionResponse;
    }

    @Override
    public final void run() {
        ReliantInternetPresenter reliantInternetPresenter = this.presenter;
        // The id is read when the task runs, not when it is built, so it comes from the response
        // held since posting.
        String transactionId = this.response.getTransactionId();
        PresenterHolder presenterHolder = reliantInternetPresenter.dataSource;
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", presenterHolder.getMsisdn());
        requestParams.addProperty("TransactionId", transactionId);
        // The call is enqueued, so run returns at once and the reply arrives later on the
        // callback.
        ApiClient.createService().getTransactionResult(presenterHolder.getToken(), requestParams).enqueue(new ApiCallback<>(new StatementResponseHandler(presenterHolder)));
    }
}

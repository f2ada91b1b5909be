/*
 * Runnable that, when run, asks the server for the result of the transaction named in an earlier
 * verification response. The MSISDN and access token come from the presenter's ServiceContext, and
 * the reply goes to an ErrorEventHandler built on that same context.
 */
package loop.internet.presenter;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.response2.TransactionResponse;
import app.wallet.callback.ErrorEventHandler;
import app.wallet.callback.ServiceContext;

public final class TransactionStatusPoller implements Runnable {

    public final LoopInternetPresenter presenter;

    public final TransactionResponse response;

    @Override
    public final void run() {
        LoopInternetPresenter presenter = this.presenter;
        // The id, MSISDN and token are all read when the runnable runs, not when it is scheduled,
        // so they reflect the state after the delay.
        String transactionId = this.response.getTransactionId();
        ServiceContext handler = presenter.serviceContext;
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("MSISDN", handler.getMsisdn());
        requestBody.addProperty("TransactionId", transactionId);
        ApiClient.createService().getTransactionResult(handler.getAccessToken(), requestBody).enqueue(new ApiCallback<>(new ErrorEventHandler(handler)));
    }

    public TransactionStatusPoller(LoopInternetPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }
}

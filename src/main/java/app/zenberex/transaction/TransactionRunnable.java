/*
 * Re-queries the server for the result of a pending EMIP transaction; EmipTransactionPresenter
 * schedules it as a delayed task after a 105 response.
 */
package app.zenberex.transaction;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.debugger.DebugSession;
import app.debugger.BundleCallback;
import app.model.response2.TransactionResponse;

import com.google.gson.JsonObject;

public final class TransactionRunnable implements Runnable
{
    public final EmipTransactionPresenter presenter;
    public final TransactionResponse transaction;

    @Override
    public final void run()
    {
        // Re-check the status of a pending transaction.
        String transactionId = transaction.getTransactionId();
        // The number and token are read when run executes, five seconds after scheduling, not when
        // the task is created.
        String mobileNumber = ((SessionData) presenter.repository).getMsisdn();
        String sessionToken = ((SessionData) presenter.repository).getToken();
        DebugSession session = (DebugSession) presenter.repository;
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", mobileNumber);
        params.addProperty("TransactionId", transactionId);
        // The status result is delivered to BundleCallback through the presenter's
        // DebugSession.
        ApiClient.createService().getTransactionResult(sessionToken, params)
                .enqueue(new ApiCallback<>(new BundleCallback(session, params)));
    }

    /**
     * Keeps the presenter for its repository and the pending response for its transaction id.
     */
    public TransactionRunnable(EmipTransactionPresenter presenter,
                               TransactionResponse transaction)
    {
        this.presenter = presenter;
        this.transaction = transaction;
    }
}

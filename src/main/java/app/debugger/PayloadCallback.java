/*
 * Receives the outcome of a transaction request and hands it to the backend presenter's
 * onTransactionResult. Success passes the response with an empty message, and errors pass a null
 * response with the error text. For success and HTTP errors, isDetached decides between calling
 * the presenter at once and queuing a PayloadRunnable or PayloadStringRunnable on its disposables
 * to make the same call later. A network error calls onTransactionResult directly, then reports
 * the error with the stored JSON.
 */
package app.debugger;

import app.api.ApiCallback.ResponseListener;
import app.base.BasePresenter;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.reward.RewardStore;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

public class PayloadCallback implements ResponseListener {
    /**
     * The backend must be both a BasePresenter and an EmipTransactionPresenter for the casts here
     * to succeed.
     */
    public final DebugSession session;
    /**
     * Read only by onNetworkError, which hands it to reportError.
     */
    public final JsonObject listener;

    public PayloadCallback(DebugSession session, JsonObject listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        TransactionResponse transactionResponse = (TransactionResponse)response;
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        // Deliver right away, or queue the delivery on the presenter.
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onTransactionResult(transactionResponse, "");
        } else {
            PayloadRunnable task = new PayloadRunnable(this, transactionResponse);
            presenter.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String error) {
        EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)this.session.backend;
        transactionPresenter.onTransactionResult((TransactionResponse)null, error);
        // The only callback here that reports in the transaction debug format rather than the JSON
        // one; the module is still the EMI one.
        this.session.reportError(ErrorReporter.PaymentModule.EMI_MAW_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.listener, error);
    }

    @Override
    public void onHttpError(String error) {
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onTransactionResult((TransactionResponse)null, error);
        } else {
            PayloadStringRunnable task = new PayloadStringRunnable(this, error);
            presenter.disposables.addTask(task);
        }

    }
}

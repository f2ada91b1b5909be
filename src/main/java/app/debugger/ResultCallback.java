/*
 * Receives the outcome of a service-charge request and hands it to the backend presenter's
 * onServiceChargeResponse. Success passes the details with a null message, and errors pass null
 * details with the error text. For success and HTTP errors, isDetached decides between calling the
 * presenter at once and queuing a ResultRunnable or MessageRunnable on its disposables. A network
 * error calls the presenter directly and then reports the error with the stored JSON in the
 * debugger JSON format.
 */
package app.debugger;

import app.api.ApiCallback.ResponseListener;
import app.base.BasePresenter;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.reward.RewardStore;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class ResultCallback implements ResponseListener {
    /**
     * The backend must be both a BasePresenter and an EmipTransactionPresenter for the casts here
     * to succeed.
     */
    public final DebugSession session;
    public final JsonObject listener;

    public ResultCallback(DebugSession session, JsonObject listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        TransactionDetails details = (TransactionDetails)response;
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        // Deliver right away, or queue the delivery on the presenter.
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            // Success passes a null message here, not the empty string the other callbacks use,
            // and ResultRunnable does the same, so the presenter gets null on success either way.
            transactionPresenter.onServiceChargeResponse(details, (String)null);
        } else {
            ResultRunnable task = new ResultRunnable(this, details);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)this.session.backend;
        transactionPresenter.onServiceChargeResponse((TransactionDetails)null, error);
        this.session.reportError(ErrorReporter.PaymentModule.EMI_MAW_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, error);
    }

    @Override
    public void onHttpError(String error) {
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onServiceChargeResponse((TransactionDetails)null, error);
        } else {
            MessageRunnable task = new MessageRunnable(this, error);
            presenter.disposables.addTask(task);
        }

    }
}

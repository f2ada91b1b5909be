/*
 * Receives the outcome of a commission request and passes it to the session backend's
 * onEmipStatus. Success sends the response with an empty message, and a failure sends a null
 * response with the error text. For success and HTTP errors, the backend's isDetached flag picks
 * the path: when true the presenter is called at once, otherwise a BundleRunnable or
 * StringBundleRunnable goes onto its disposables and makes the same call later. A network error
 * calls onEmipStatus directly and then reports the error with the stored JSON.
 */
package app.debugger;

import app.api.ApiCallback.ResponseListener;
import app.base.BasePresenter;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.reward.RewardStore;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

public class BundleCallback implements ResponseListener {
    /**
     * The backend must be both a BasePresenter and an EmipTransactionPresenter, or the casts below
     * throw ClassCastException.
     */
    public final DebugSession session;
    /**
     * Read only by onNetworkError, which hands it to reportError.
     */
    public final JsonObject listener;

    public BundleCallback(DebugSession session, JsonObject listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        CommissionResponse commission = (CommissionResponse)response;
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        // Deliver right away, or queue the delivery on the presenter.
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onEmipStatus(commission, "");
        } else {
            BundleRunnable task = new BundleRunnable(this, commission);
            presenter.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String error) {
        EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)this.session.backend;
        transactionPresenter.onEmipStatus((CommissionResponse)null, error);
        this.session.reportError(ErrorReporter.PaymentModule.EMI_MAW_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, error);
    }

    @Override
    public void onHttpError(String error) {
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onEmipStatus((CommissionResponse)null, error);
        } else {
            StringBundleRunnable task = new StringBundleRunnable(this, error);
            presenter.disposables.addTask(task);
        }

    }
}

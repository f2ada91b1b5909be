/*
 * Relays the outcome of a bank-code request to the session's backend, which it casts to both
 * BasePresenter and EmipTransactionPresenter. Successes and HTTP errors reach onLoanResponse at
 * once when the presenter's isDetached flag is set, and are otherwise queued on its disposables.
 * Network errors are always delivered at once and are also reported along with the stored listener
 * JSON.
 */
package app.debugger;

import app.api.ApiCallback.ResponseListener;
import app.base.BasePresenter;
import app.emi.response.MerchantToBankCodeResponse;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.reward.RewardStore;
import com.google.gson.JsonObject;

public class EventCallback implements ResponseListener {
    /**
     * Supplies the backend and the error reporter to all three callbacks.
     */
    public final DebugSession session;
    /**
     * Used only in the network-error report.
     */
    public final JsonObject listener;

    public EventCallback(DebugSession session, JsonObject listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        // This cast throws ClassCastException if the response is any other type.
        MerchantToBankCodeResponse bankCodeResponse = (MerchantToBankCodeResponse)response;
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        // Deliver right away, or queue the delivery on the presenter.
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onLoanResponse(bankCodeResponse, "");
        } else {
            EventRunnable task = new EventRunnable(this, bankCodeResponse);
            presenter.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String error) {
        EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)this.session.backend;
        // A null response with the error text marks failure, whereas success passes an empty
        // string.
        transactionPresenter.onLoanResponse((MerchantToBankCodeResponse)null, error);
        this.session.reportError(ErrorReporter.PaymentModule.EMI_MAW_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, error);
    }

    @Override
    public void onHttpError(String error) {
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onLoanResponse((MerchantToBankCodeResponse)null, error);
        } else {
            // The lambda captures store and error, so the queued task delivers the same failure
            // later.
            presenter.disposables.addTask(() -> ((EmipTransactionPresenter)store).onLoanResponse((MerchantToBankCodeResponse)null, error));
        }

    }
}

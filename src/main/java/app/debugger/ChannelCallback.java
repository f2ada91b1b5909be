/*
 * Receives the outcome of an EmiResponse request and sends every case to the backend presenter's
 * view.onPaymentFailure, which tells the cases apart by which argument is null. Success passes the
 * response with a null message, and errors pass a null response with the error text. When
 * isDetached is true the view is called at once; otherwise a ChannelValueRunnable or
 * ChannelStringRunnable is queued on the presenter's disposables to make the same call. A network
 * error calls the view directly and then reports with the stored JSON.
 */
package app.debugger;

import app.api.ApiCallback.ResponseListener;
import app.base.BasePresenter;
import app.emi.response.EmiResponse;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.reward.RewardStore;
import com.google.gson.JsonObject;

public class ChannelCallback implements ResponseListener {
    /**
     * The backend must cast to both BasePresenter and EmipTransactionPresenter, since every path
     * here casts it.
     */
    public final DebugSession session;
    public final JsonObject listener;

    public ChannelCallback(DebugSession session, JsonObject listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        EmiResponse emiResponse = (EmiResponse)response;
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        // Deliver right away, or queue the delivery on the presenter.
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.view.onPaymentFailure(emiResponse, (String)null);
        } else {
            ChannelValueRunnable task = new ChannelValueRunnable(this, emiResponse);
            presenter.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String error) {
        EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)this.session.backend;
        transactionPresenter.view.onPaymentFailure((EmiResponse)null, error);
        // Reported under the EMI module in the debugger JSON format; the HTTP error path sends no
        // report.
        this.session.reportError(ErrorReporter.PaymentModule.EMI_MAW_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, error);
    }

    @Override
    public void onHttpError(String error) {
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.view.onPaymentFailure((EmiResponse)null, error);
        } else {
            ChannelStringRunnable task = new ChannelStringRunnable(this, error);
            presenter.disposables.addTask(task);
        }

    }
}

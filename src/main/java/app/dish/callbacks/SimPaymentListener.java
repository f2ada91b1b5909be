/*
 * Handles the transaction outcome of a SimTvPresenter payment. Success and HTTP errors go to
 * handleTransaction, and network errors go to showOfflinePayment with the stored message. Each is
 * called directly when the presenter is detached, and otherwise wrapped in PaymentResultTask,
 * ReceiptErrorTask or ServiceMessageTask for disposables.addTask.
 */
package app.dish.callbacks;

import app.base.BasePresenter;
import app.model.api.wallet.WalletStatus;
import app.model.response2.TransactionResponse;
import app.mvp.presenter.SimTvPresenter;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class SimPaymentListener implements ApiCallback.ResponseListener {
    public final JsonObject requestParams;
    public final SimCardHolder holder;
    /**
     * Caller-supplied text for the offline-payment path, used instead of the network error's own
     * text.
     */
    public final String message;

    public SimPaymentListener(SimCardHolder holder, String message, JsonObject requestParams) {
        this.holder = holder;
        this.message = message;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(Object data) {

        TransactionResponse payment = (TransactionResponse) data;
        final WalletStatus service = this.holder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((SimTvPresenter) service).handleTransaction(payment, "");
        } else {
            presenter.disposables.addTask(new PaymentResultTask(this, payment));
        }


    }

    @Override
    public void onNetworkError(String exception) {
        final WalletStatus service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((SimTvPresenter) service).showOfflinePayment(message);
        } else {
            ((BasePresenter) service).disposables.addTask(new ServiceMessageTask(this, message));
        }
        // This line is reached on both branches, so every network failure is reported with the
        // request params and exception text, tagged for the SIM TV module in the transaction debug
        // format. HTTP errors are not reported.
        this.holder.reportError(ErrorReporter.PaymentModule.SIM_TV_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, requestParams, exception);
    }

    @Override
    public void onHttpError(String error) {
        final WalletStatus service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((SimTvPresenter) service).handleTransaction(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new ReceiptErrorTask(this, error));
        }
    }
}

/*
 * Carries the result of a payment transaction call to the WorldLinkPresenter in gateway.listener.
 * Each callback checks BasePresenter.isDetached and either calls onTransactionResult directly or
 * queues a task on disposables. Success passes the response with an empty message, and errors pass
 * null with the message. Network errors are also sent to gateway.reportError along with the
 * request JSON kept in tag, while onHttpError does not call reportError.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Flaggable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.WorldLinkPresenter;

public class GatewayResultRelay
        implements ApiCallback.ResponseListener {

    public final ListenerHolder gateway;
    /**
     * Request JSON kept only so it can be attached to error reports; nothing reads it on success.
     */
    public final com.google.gson.JsonObject      tag;

    public GatewayResultRelay(ListenerHolder gateway, com.google.gson.JsonObject tag) {
        this.gateway = gateway;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object result) {
        TransactionResponse data = (TransactionResponse) result;
        Flaggable strategy = gateway.listener;

        if (((BasePresenter) strategy).isDetached) {
            ((WorldLinkPresenter) strategy).onTransactionResult(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new PushTransactionTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Flaggable strategy = gateway.listener;

        if (((BasePresenter) strategy).isDetached) {
            ((WorldLinkPresenter) strategy).onTransactionResult(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new NotifyDismissRunnable(this, result));
        }

        // Runs after the presenter has been notified or the task queued, so reporting happens in
        // both branches.
        gateway.reportError(ErrorReporter.PaymentModule.WORLDLINK_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, tag, result);
    }

    @Override
    public void onHttpError(String result) {
        Flaggable strategy = gateway.listener;

        if (((BasePresenter) strategy).isDetached) {
            ((WorldLinkPresenter) strategy).onTransactionResult(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new DeliverCancelRunnable(this, result));
        }
    }
}

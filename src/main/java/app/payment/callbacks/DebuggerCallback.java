/*
 * Each reply goes to the TallatiaPresenter either at once, when gateway.presenter is detached, or
 * as a task on its disposables. Success queues DeliverReceiptRunnable, network errors queue
 * NotifyReceiptRunnable and HTTP errors queue ShowPaymentErrorTask. Network errors are also sent
 * to gateway.reportError together with the request params.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.TallatiaPresenter;
import com.google.gson.JsonObject;

/**
 * Handles the transaction status reply for the Tallatia payment; every outcome ends in
 * onCydaFenConfirmation. gateway.presenter must be both a BasePresenter and a TallatiaPresenter.
 */
public class DebuggerCallback implements ApiCallback.ResponseListener {
    public final SessionHolder gateway;
    /**
     * The request body, kept only so that a network error can be reported with it; success and
     * HTTP errors never read it.
     */
    public final JsonObject params;

    public DebuggerCallback(SessionHolder gateway, JsonObject params) {
        this.gateway = gateway;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        // A reply of another type throws ClassCastException at this cast.
        CommissionResponse response = (CommissionResponse) object;
        if (((BasePresenter) gateway.presenter).isDetached) {
            ((TallatiaPresenter) gateway.presenter).onCydaFenConfirmation(response, "");
        } else {
            ((BasePresenter) gateway.presenter).disposables.addTask(new DeliverReceiptRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if (((BasePresenter) gateway.presenter).isDetached) {
            ((TallatiaPresenter) gateway.presenter).onCydaFenConfirmation(null, errorMessage);
        } else {
            ((BasePresenter) gateway.presenter).disposables.addTask(new NotifyReceiptRunnable(this, errorMessage));
        }
        // Runs after the presenter call or the queueing on both paths. An HTTP error skips this
        // step entirely.
        gateway.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) gateway.presenter).isDetached) {
            ((TallatiaPresenter) gateway.presenter).onCydaFenConfirmation(null, errorMessage);
        } else {
            ((BasePresenter) gateway.presenter).disposables.addTask(new ShowPaymentErrorTask(this, errorMessage));
        }
    }
}

/*
 * Queues results with disposables.addTask rather than post. Only onNetworkError reports to
 * ErrorReporter, and it reports after delivery on both branches, tagged with the Hons payment
 * module and the JSON debug format, where the status callback for the same module uses the
 * transaction format. The request given at construction goes into that report unchanged. Successes
 * and HTTP errors reach the presenter but produce no report. The owner is the same
 * ServiceHolderAlt type used by HonsPaymentCallback, whose service must be a HonsPresenter for the
 * casts to succeed.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Lockable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.HonsPresenter;
import com.google.gson.JsonObject;

/**
 * Routes payment responses to HonsPresenter.onPaymentResponse, directly when isDetached is true
 * and as a queued task otherwise. Success carries an empty message; failures carry a null
 * response.
 */
public class RefundCallback implements ApiCallback.ResponseListener {

    public final ServiceHolderAlt owner;
    /**
     * Read only by the network error report; the presenter never receives it.
     */
    public final JsonObject request;

    public RefundCallback(ServiceHolderAlt owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((HonsPresenter) service).onPaymentResponse((CommissionResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.addTask(new DeliverConfirmRunnable(this, (CommissionResponse) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((HonsPresenter) service).onPaymentResponse(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new HonsPaymentErrorTask(this, error));
        }
    }

    @Override
    public void onNetworkError(String error) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((HonsPresenter) service).onPaymentResponse(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new NotifyConfirmRunnable(this, error));
        }
        // Outside the branch, so a report is made whether the presenter was called now or a task
        // was queued.
        owner.reportError(
                ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                request,
                error);
    }
}

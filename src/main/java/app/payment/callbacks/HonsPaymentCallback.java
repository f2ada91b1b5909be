/*
 * Unlike the post-based callbacks, results are queued with disposables.addTask. Only
 * onNetworkError reports to ErrorReporter, and it does so after the result has been delivered or
 * queued, on both branches. The report is tagged with the Hons payment module and the transaction
 * debug format and carries the original request object, so the request given at construction is
 * what appears in it. HTTP errors and successes are delivered but never reported.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Lockable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.HonsPresenter;
import com.google.gson.JsonObject;

/**
 * Routes transaction-status results to HonsPresenter. It makes a direct call when isDetached is
 * true and queues a task otherwise. Success carries an empty message; failures carry a null
 * response.
 */
public class HonsPaymentCallback implements ApiCallback.ResponseListener {

    public final ServiceHolderAlt owner;
    /**
     * Held only for the network error report; it is not sent to the presenter.
     */
    public final JsonObject request;

    public HonsPaymentCallback(ServiceHolderAlt owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((HonsPresenter) service).onTransactionStatus((TransactionResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.addTask(new FeeStatusResultTask(this, (TransactionResponse) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((HonsPresenter) service).onTransactionStatus(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new HonsTransactionStatusErrorTask(this, error));
        }
    }

    @Override
    public void onNetworkError(String error) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((HonsPresenter) service).onTransactionStatus(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new FeeStatusErrorTask(this, error));
        }
        // Runs whether the presenter was called directly or a task was queued, so a reporting
        // failure here cannot stop delivery.
        owner.reportError(
                ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT,
                request,
                error);
    }
}

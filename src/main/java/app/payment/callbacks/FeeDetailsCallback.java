/*
 * Routes a bill-details response to the HonsPresenter reached through owner.service. On success or
 * HTTP error, a presenter with isDetached set is called at once; otherwise a task holding this
 * callback and the payload is queued on its disposables. A network error calls onBillDetails
 * directly, then reports the error with the request params through owner.
 */
package app.payment.callbacks;


import app.presenter.payment.HonsPresenter;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Lockable;
import app.model.response2.TransactionDetails;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Delivers bill details to HonsPresenter.onBillDetails. Failures arrive as null details plus
 * the error text.
 */
public class FeeDetailsCallback implements ApiCallback.ResponseListener{
    public final ServiceHolderAlt owner;
    /**
     * Request body kept so onNetworkError can attach it to the error report.
     */
    public final JsonObject params;

    public FeeDetailsCallback(ServiceHolderAlt owner, JsonObject params){
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        final TransactionDetails response = (TransactionDetails) object;
        Lockable service = owner.service;
        BasePresenter presenter = (BasePresenter) service;

        // A detached presenter gets the details at once. Otherwise BillDetailsTask, which makes
        // the same call, is added to disposables.
        if (presenter.isDetached){
            ((HonsPresenter) service).onBillDetails(response, "");
        }else{
            // The task queued here is BillDetailsDeliverTask.
            BillDetailsDeliverTask task = new BillDetailsDeliverTask(this, response);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        ((HonsPresenter) owner.service).onBillDetails(null, error);

        // Reporting comes after the presenter call, so a ClassCastException on the line above
        // skips it.
        owner.reportError(ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, error);
    }

    @Override
    public void onHttpError(String error) {
        Lockable service = owner.service;
        if (((BasePresenter) service).isDetached){
            ((HonsPresenter) service).onBillDetails(null, error);
        }else{
            // BillDetailsErrorTask is queued with the error text.
            BillDetailsErrorTask task = new BillDetailsErrorTask(this, error);
            ((BasePresenter) service).disposables.addTask(task);
        }
    }
}

/*
 * Each callback checks isDetached on the presenter behind owner.wrapped. When it is true,
 * handleCashbackResult is called directly; when false, a task holding this callback and the data
 * is given to disposables.addTask. Network and HTTP failures both end in handleCashbackResult with
 * a null response and the error text. When deferred, though, they use different task classes:
 * ShowDialogTask and NeaCashbackErrorTask. Only network failures are also reported through
 * owner.reportError.
 */
package app.payment.callbacks;


import app.presenter.payment.NeaPaymentPresenter;
import app.api.ApiCallback;
import app.contract.service.Reportable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.base.BasePresenter;
import com.google.gson.JsonObject;

/**
 * Routes a commission reply to handleCashbackResult on the NeaPaymentPresenter behind
 * owner.wrapped. params are kept for the failure report.
 */
public class BillRequestCallback implements ApiCallback.ResponseListener {
    public final ElectricitySession owner;
    public final JsonObject params;

    /**
     * requestParams is stored only so it can be attached to the network-failure report.
     */
    public BillRequestCallback(ElectricitySession electricitySession, JsonObject requestParams) {
        this.owner = electricitySession;
        this.params = requestParams;
    }

    /**
     * If detached, the result is delivered inline with an empty second argument. Otherwise
     * CashbackResultTask is queued on disposables and delivers it once the screen returns.
     */
    @Override
    public void onSuccess(Object response) {
        CommissionResponse commissionResponse = (CommissionResponse) response;
        Reportable wrapped = this.owner.wrapped;
        BasePresenter presenter = (BasePresenter) wrapped;
        // A true flag delivers at once with an empty second argument; a false one defers the same
        // response in ShowReceiptTask.
        if (presenter.isDetached) {
            ((NeaPaymentPresenter) wrapped).handleCashbackResult(commissionResponse, "");
        } else {
            ShowReceiptTask task = new ShowReceiptTask(this, commissionResponse);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Reportable wrapped = this.owner.wrapped;
        if (((BasePresenter) wrapped).isDetached) {
            ((NeaPaymentPresenter) wrapped).handleCashbackResult(null, errorMessage);
        } else {
            ShowDialogTask task = new ShowDialogTask(this, errorMessage);
            ((BasePresenter) wrapped).disposables.addTask(task);
        }
        // Sits after the if/else, so the report is made on both the direct and the deferred path.
        // It uses the JSON debug format, where BillPaymentCallback uses the transaction format.
        this.owner.reportError(ErrorReporter.PaymentModule.ELECTRICTY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Reportable wrapped = this.owner.wrapped;
        if (((BasePresenter) wrapped).isDetached) {
            ((NeaPaymentPresenter) wrapped).handleCashbackResult(null, errorMessage);
        } else {
            NeaCashbackErrorTask task = new NeaCashbackErrorTask(this, errorMessage);
            ((BasePresenter) wrapped).disposables.addTask(task);
        }
    }
}

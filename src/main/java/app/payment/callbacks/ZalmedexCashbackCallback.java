/*
 * Results are queued with disposables.addTask, and the owner is a GatewayHolder whose service is
 * cast to ZalmedexPresenter. Only onNetworkError reports to ErrorReporter, and it does so after
 * the presenter call or queued task on both branches, tagged with the Zalmedex payment module and
 * the JSON debug format. The request passed to the constructor is sent in that report and is never
 * given to the presenter. Successes and HTTP errors are delivered but produce no report, so a
 * failure answered by the server leaves no debug record from this class.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Pageable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.ZalmedexPresenter;
import com.google.gson.JsonObject;

/**
 * Routes Zalmedex payment results to ZalmedexPresenter.makeCashBackPayment. It calls the presenter
 * directly when isDetached is true and otherwise queues a task, held until the screen returns.
 * Success carries an empty message; failures carry a null response.
 */
public class ZalmedexCashbackCallback implements ApiCallback.ResponseListener {

    public final GatewayHolder owner;
    public final JsonObject request;

    public ZalmedexCashbackCallback(GatewayHolder owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        Pageable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).makeCashBackPayment((CommissionResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.addTask(new DeliverSummaryRunnable(this, (CommissionResponse) result));
        }

    }

    @Override
    public void onHttpError(String error) {
        Pageable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).makeCashBackPayment(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new NotifySummaryRunnable(this, error));
        }
    }

    @Override
    public void onNetworkError(String error) {
        Pageable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).makeCashBackPayment(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new ZalmedexPaymentErrorTask(this, error));
        }
        // Placed after the branch so the report is made whether delivery was immediate or queued;
        // a throw here would surface after the presenter has already been called or the task
        // added.
        owner.reportError(
                ErrorReporter.PaymentModule.ZALMEDEX_PAYMENT_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                request,
                error);
    }
}

/*
 * Delivers the outcome of one API request to the presenter's onRechargeResponse. Each callback
 * takes the presenter from the shared ServiceContext, and that object must be both a BasePresenter
 * and a LoopInternetPresenter, or the casts throw ClassCastException. When isDetached is true, the
 * call is made at once on the caller's thread. Otherwise a BalanceTask, RetryTask or ReportTask
 * carrying the same arguments is posted through presenter.disposables, and that task makes the
 * identical call when it runs.
 */
package app.wallet.callback;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.api.ApiCallback;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;

/**
 * Class to handle recharge callbacks.
 */
public class ErrorEventHandler implements ApiCallback.ResponseListener {

    public final ServiceContext context;

    public ErrorEventHandler(ServiceContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Object response) {
        // Success passes the response with an empty message, while both error paths pass a null
        // response and the message. A receiver can therefore tell failure by the null response
        // alone.
        CommissionResponse n = (CommissionResponse) response;
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onRechargeResponse(n, "");
        else {
            BalanceTask task = new BalanceTask(this, n);
            presenter.disposables.post(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onRechargeResponse(null, message);
        else {
            RetryTask task = new RetryTask(this, message);
            presenter.disposables.post(task);
        }
    }

    @Override
    public void onHttpError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onRechargeResponse(null, message);
        else {
            ReportTask task = new ReportTask(this, message);
            presenter.disposables.post(task);
        }
    }
}

/*
 * Passes each outcome of an API call to handlePaymentResult on the presenter stored in the shared
 * PresenterHolder. On success the body, cast to BaseResponse, goes in with an empty message; on a
 * network or HTTP error a null result goes in with the error text. Each callback reads the
 * presenter's isDetached flag. When it is true the call is made at once; when it is false, a task
 * carrying the same arguments is added to the presenter's disposables, which decides when it runs.
 */
package app.fendafen.tasks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.fendafen.service.FendafenCallback;
import app.reliant.internet.presenter.ReliantInternetPresenter;

/**
 * Routes balance API results to handlePaymentResult. The presenter must be both a BasePresenter
 * and a ReliantInternetPresenter, or the casts throw ClassCastException.
 */
public class BalanceResponseHandler implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    // Deliver right away while the view is attached; otherwise queue the task.
    @Override
    public void onSuccess(Object body) {
        // Any other body type throws ClassCastException here, before the presenter is touched.
        BaseResponse balance = (BaseResponse) body;
        FendafenCallback.Listener callback = this.holder.presenter;
        BasePresenter presenter = (BasePresenter) callback;
        if (presenter.isDetached) {
            ((ReliantInternetPresenter) callback).handlePaymentResult(balance, "");
        } else {
            BalanceSuccessTask task = new BalanceSuccessTask(this, balance);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handlePaymentResult(null, message);
        } else {
            BalanceErrorTask task = new BalanceErrorTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handlePaymentResult(null, message);
        } else {
            BalanceFailureTask task = new BalanceFailureTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    public BalanceResponseHandler(PresenterHolder holder) {
        this.holder = holder;
    }
}

/*
 * Passes each outcome of an API call to handleStatusResult on the presenter stored in the shared
 * PresenterHolder. On success the body, cast to ApiResponse, goes in with an empty message; on a
 * network or HTTP error a null result goes in with the error text. Each callback reads the
 * presenter's isDetached flag. When it is true the call is made at once; when it is false, a task
 * carrying the same arguments is added to the presenter's disposables, which decides when it runs.
 */
package app.fendafen.tasks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.fendafen.service.FendafenCallback;
import app.fendafen.model.response.ApiResponse;
import app.reliant.internet.presenter.ReliantInternetPresenter;

/**
 * Routes payment API results to handleStatusResult. The presenter must be both a BasePresenter and
 * a ReliantInternetPresenter, or the casts throw ClassCastException.
 */
public class PaymentResponseHandler implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    // Deliver right away while the view is attached; otherwise queue the task.
    @Override
    public void onSuccess(Object body) {
        // Any other body type throws ClassCastException here, before the presenter is touched.
        ApiResponse response = (ApiResponse) body;
        FendafenCallback.Listener callback = this.holder.presenter;
        BasePresenter presenter = (BasePresenter) callback;
        if (presenter.isDetached) {
            ((ReliantInternetPresenter) callback).handleStatusResult(response, "");
        } else {
            PaymentSuccessTask task = new PaymentSuccessTask(this, response);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleStatusResult(null, message);
        } else {
            PaymentErrorTask task = new PaymentErrorTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleStatusResult(null, message);
        } else {
            PaymentFailureTask task = new PaymentFailureTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    public PaymentResponseHandler(PresenterHolder holder) {
        this.holder = holder;
    }
}

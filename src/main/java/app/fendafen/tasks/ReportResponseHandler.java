/*
 * Passes each outcome of an API call to handleServiceChargeResult on the presenter in the shared
 * PresenterHolder. On success the body, cast to TransactionDetails, goes in with an empty message;
 * on an error a null result goes in with the message. When the presenter's isDetached is true the
 * call is made at once; otherwise a task carrying the same arguments is added to the presenter's
 * disposables.
 */
package app.fendafen.tasks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.fendafen.service.FendafenCallback;
import app.reliant.internet.presenter.ReliantInternetPresenter;

/**
 * Routes report API results to handleServiceChargeResult. The presenter must be both a
 * BasePresenter and a ReliantInternetPresenter, or the casts throw ClassCastException.
 */
public class ReportResponseHandler implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    // Deliver right away while the view is attached; otherwise queue the task.
    @Override
    public void onSuccess(Object body) {
        // Any other body type throws ClassCastException here, before the presenter is touched.
        TransactionDetails report = (TransactionDetails) body;
        FendafenCallback.Listener callback = this.holder.presenter;
        BasePresenter presenter = (BasePresenter) callback;
        if (presenter.isDetached) {
            ((ReliantInternetPresenter) callback).handleServiceChargeResult(report, "");
        } else {
            ReportSuccessTask task = new ReportSuccessTask(this, report);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleServiceChargeResult(null, message);
        } else {
            // The network-error path queues ReportFailureTask and the HTTP-error path queues
            // ReportErrorTask. Both make the same handleServiceChargeResult(null, message) call,
            // so the two paths end the same way.
            ReportFailureTask task = new ReportFailureTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleServiceChargeResult(null, message);
        } else {
            ReportErrorTask task = new ReportErrorTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    public ReportResponseHandler(PresenterHolder holder) {
        this.holder = holder;
    }
}

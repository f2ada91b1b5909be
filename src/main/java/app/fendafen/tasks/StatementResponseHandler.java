/*
 * Passes each outcome of an API call to handleBillResult on the presenter in the shared
 * PresenterHolder. On success the body, cast to CommissionResponse, goes in with an empty message;
 * on a network or HTTP error a null result goes in with the message. When the presenter's
 * isDetached is true the call is made at once; otherwise a task carrying the same arguments is
 * added to the presenter's disposables.
 */
package app.fendafen.tasks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.fendafen.service.FendafenCallback;
import app.reliant.internet.presenter.ReliantInternetPresenter;

/**
 * Routes statement API results to handleBillResult. The presenter must be both a BasePresenter and
 * a ReliantInternetPresenter, or the casts throw ClassCastException.
 */
public class StatementResponseHandler implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    // Deliver right away while the view is attached; otherwise queue the task.
    @Override
    public void onSuccess(Object body) {
        // Any other body type throws ClassCastException here, before the presenter is touched.
        CommissionResponse statement = (CommissionResponse) body;
        FendafenCallback.Listener callback = this.holder.presenter;
        BasePresenter presenter = (BasePresenter) callback;
        if (presenter.isDetached) {
            ((ReliantInternetPresenter) callback).handleBillResult(statement, "");
        } else {
            StatementSuccessTask task = new StatementSuccessTask(this, statement);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleBillResult(null, message);
        } else {
            // The network path queues StatementErrorTask and the HTTP path queues
            // StatementFailureTask. Both make the same handleBillResult(null, message) call, so
            // only the message text differs between the two.
            StatementErrorTask task = new StatementErrorTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleBillResult(null, message);
        } else {
            StatementFailureTask task = new StatementFailureTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    public StatementResponseHandler(PresenterHolder holder) {
        this.holder = holder;
    }
}

/*
 * Passes each outcome of an API call to handleVerificationResult on the presenter in the shared
 * PresenterHolder. On success the body, cast to TransactionResponse, goes in with an empty
 * message; on an error a null result goes in with the message. When the presenter's isDetached is
 * true the call is made at once; otherwise a task carrying the same arguments is added to the
 * presenter's disposables.
 */
package app.fendafen.tasks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.fendafen.service.FendafenCallback;
import app.reliant.internet.presenter.ReliantInternetPresenter;

/**
 * Routes profile API results to handleVerificationResult. The presenter must be both a
 * BasePresenter and a ReliantInternetPresenter, or the casts throw ClassCastException.
 */
public class ProfileResponseHandler implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    // Deliver right away while the view is attached; otherwise queue the task.
    @Override
    public void onSuccess(Object body) {
        // Any other body type throws ClassCastException here, before the presenter is touched.
        TransactionResponse profile = (TransactionResponse) body;
        FendafenCallback.Listener callback = this.holder.presenter;
        BasePresenter presenter = (BasePresenter) callback;
        if (presenter.isDetached) {
            ((ReliantInternetPresenter) callback).handleVerificationResult(profile, "");
        } else {
            ProfileSuccessTask task = new ProfileSuccessTask(this, profile);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleVerificationResult(null, message);
        } else {
            // The network-error path queues ProfileFailureTask and the HTTP-error path queues
            // ProfileErrorTask. Both make the same handleVerificationResult(null, message) call,
            // so the two paths end the same way.
            ProfileFailureTask task = new ProfileFailureTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        FendafenCallback.Listener callback = this.holder.presenter;
        if (((BasePresenter) callback).isDetached) {
            ((ReliantInternetPresenter) callback).handleVerificationResult(null, message);
        } else {
            ProfileErrorTask task = new ProfileErrorTask(this, message);
            ((BasePresenter) callback).disposables.addTask(task);
        }

    }

    public ProfileResponseHandler(PresenterHolder holder) {
        this.holder = holder;
    }
}

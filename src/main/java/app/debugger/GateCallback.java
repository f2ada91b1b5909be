/*
 * Receives the outcome of a showroom request and hands it to the backend presenter's
 * onShowroomResponse. Success passes the response with an empty message, and either kind of error
 * passes a null response with the error text. Unlike the other callbacks here, all three paths
 * check isDetached: they call the presenter at once when it is true and otherwise queue a task on
 * its disposables. Network and HTTP errors use separate task types that make the same call, and no
 * error report is sent.
 */
package app.debugger;

import app.api.ApiCallback.ResponseListener;
import app.base.BasePresenter;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.model.api.reward.RewardStore;
import app.showroom.model.ShowroomResponse;

public class GateCallback implements ResponseListener {
    /**
     * The backend must be both a BasePresenter and an EmipTransactionPresenter, or the casts in
     * each handler throw ClassCastException.
     */
    public final DebugSession session;

    public GateCallback(DebugSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object response) {
        ShowroomResponse showroomResponse = (ShowroomResponse)response;
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        // Deliver right away, or queue the delivery on the presenter.
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onShowroomResponse(showroomResponse, "");
        } else {
            GateResourceRunnable task = new GateResourceRunnable(this, showroomResponse);
            presenter.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String error) {
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onShowroomResponse((ShowroomResponse)null, error);
        } else {
            GateStringRunnable task = new GateStringRunnable(this, error);
            presenter.disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String error) {
        RewardStore store = this.session.backend;
        BasePresenter presenter = (BasePresenter)store;
        if (presenter.isDetached) {
            EmipTransactionPresenter transactionPresenter = (EmipTransactionPresenter)store;
            transactionPresenter.onShowroomResponse((ShowroomResponse)null, error);
        } else {
            GateMessageRunnable task = new GateMessageRunnable(this, error);
            presenter.disposables.addTask(task);
        }

    }
}

/*
 * Delivers the outcome of a commission request to showCableConfirmation on holder.handler. On
 * success it passes the CommissionResponse with an empty message; on a network or HTTP failure it
 * passes null with the error text. Each method branches on isDetached: when true it calls the
 * presenter directly, otherwise it queues a task built from this callback and the payload through
 * disposables.addTask. The three outcomes use three task types: CableConfirmTask, CableErrorTask
 * and CableFailureTask.
 */
package app.payment.callback2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

/**
 * Relays commission results to the presenter behind holder.handler, which must be both a
 * BasePresenter and a PrabhuPresenter or the casts throw ClassCastException.
 */
public class BillingCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder holder;

    public BillingCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object resp) {
        // A payload of any other type throws ClassCastException here, so nothing reaches the
        // presenter.
        CommissionResponse response = (CommissionResponse) resp;
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showCableConfirmation(response, "");
        } else {
            CableConfirmTask cableConfirmTask = new CableConfirmTask(this, response);
            ((BasePresenter) holder.handler).disposables.addTask(cableConfirmTask);
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showCableConfirmation(null, message);
        } else {
            CableErrorTask cableErrorTask = new CableErrorTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(cableErrorTask);
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showCableConfirmation(null, message);
        } else {
            CableFailureTask cableFailureTask = new CableFailureTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(cableFailureTask);
        }
    }
}

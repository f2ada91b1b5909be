/*
 * Turns each status-recheck response into one onTransferConfirmation call. Success passes the
 * CommissionResponse with an empty message, and both error kinds pass null with the error text.
 * isDetached on owner.presenter decides whether the call is made at once or a task is added to its
 * disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.TransferToBankPresenter;

/**
 * Handles the status recheck of a bank transfer; every outcome ends in onTransferConfirmation.
 * owner.presenter must be both a BasePresenter and a TransferToBankPresenter.
 */
public class TransferStatusCallback implements ApiCallback.ResponseListener {
    public final MoneyTransferHelper owner;

    public TransferStatusCallback(MoneyTransferHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast is unchecked, so a payload of another type throws ClassCastException before
        // anything is delivered.
        CommissionResponse response = (CommissionResponse) object;
        if (((BasePresenter) owner.presenter).isDetached) {
            ((TransferToBankPresenter) owner.presenter).onTransferConfirmation(response, "");
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new TransferConfirmationTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Network and HTTP errors queue the same StatusNotifyTask, so the queued form cannot tell
        // them apart. Neither kind is reported.
        if (((BasePresenter) owner.presenter).isDetached) {
            ((TransferToBankPresenter) owner.presenter).onTransferConfirmation(null, message);
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new StatusNotifyTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) owner.presenter).isDetached) {
            ((TransferToBankPresenter) owner.presenter).onTransferConfirmation(null, message);
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new StatusNotifyTask(this, message));
        }
    }
}

/*
 * Routes the PIN reset reply to the presenter held by owner. It calls onResetPinResponse at once
 * when isDetached is true and otherwise queues a task on the presenter's disposables. Success
 * passes the response with an empty message, and both failure kinds pass null with the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.ResetPinPresenter;

/**
 * Handles the reply to the PIN reset message; every outcome ends in onResetPinResponse.
 * owner.presenter must be both a BasePresenter and a ResetPinPresenter.
 */
public class TransferCallback implements ApiCallback.ResponseListener {
    public final ChannelHandler owner;

    public TransferCallback(ChannelHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        TransactionResponse response = (TransactionResponse) object;
        // The response is cast before the check, so a reply of another type throws
        // ClassCastException in either branch.
        if (((BasePresenter) owner.presenter).isDetached) {
            ((ResetPinPresenter) owner.presenter).onResetPinResponse(response, "");
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new ResetPinResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Network and HTTP errors take the same path and queue the same task type, so the
        // presenter cannot tell them apart.
        if (((BasePresenter) owner.presenter).isDetached) {
            ((ResetPinPresenter) owner.presenter).onResetPinResponse(null, message);
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new ErrorNotifyTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) owner.presenter).isDetached) {
            ((ResetPinPresenter) owner.presenter).onResetPinResponse(null, message);
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new ErrorNotifyTask(this, message));
        }
    }
}

/*
 * Reads owner.presenter's isDetached flag on each reply. When it is set, onCashbackInfo runs at
 * once; when it is clear, a task is queued on the presenter's disposables. A TransactionDetails
 * reply queues TransactionResultTask, and network and HTTP errors both queue DisplayErrorTask
 * carrying the message.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.TransferToBankPresenter;

/**
 * Handles the service charge reply of a bank transfer; every outcome ends in onCashbackInfo.
 * owner.presenter must be both a BasePresenter and a TransferToBankPresenter.
 */
public class DataCallback implements ApiCallback.ResponseListener {
    /**
     * Supplies the presenter; the same object is cast to both BasePresenter and
     * TransferToBankPresenter.
     */
    public final MoneyTransferHelper owner;

    public DataCallback(MoneyTransferHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        // The raw listener passes an Object, so a reply that is not TransactionDetails fails with
        // ClassCastException here.
        TransactionDetails response = (TransactionDetails) object;
        if (((BasePresenter) owner.presenter).isDetached) {
            ((TransferToBankPresenter) owner.presenter).onCashbackInfo(response, "");
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new TransactionResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) owner.presenter).isDetached) {
            ((TransferToBankPresenter) owner.presenter).onCashbackInfo(null, message);
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new DisplayErrorTask(this, message));
        }
    }

    /**
     * Identical to onNetworkError: null data plus the message, whichever path is taken.
     */
    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) owner.presenter).isDetached) {
            ((TransferToBankPresenter) owner.presenter).onCashbackInfo(null, message);
        } else {
            ((BasePresenter) owner.presenter).disposables.addTask(new DisplayErrorTask(this, message));
        }
    }
}

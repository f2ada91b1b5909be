/*
 * Delivers cashback details through onCashbackResponse, sending the details plus an empty string
 * on success and null plus the message on error. Success and HTTP errors read
 * BasePresenter.isDetached to choose between a direct call and a task queued on disposables.
 * Network errors skip that check and always call the presenter directly.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Billable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.MimevelPresenter;

/**
 * Routes cashback details to owner.controller, which must be a MimevelPresenter.
 */
public class RefundResultRelay
        implements ApiCallback.ResponseListener {

    public final ControllerBaseHandler owner;

    public RefundResultRelay(ControllerBaseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        TransactionDetails data = (TransactionDetails) result;
        Billable strategy = owner.controller;

        if (((BasePresenter) strategy).isDetached) {
            ((MimevelPresenter) strategy).onCashbackResponse(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ConfirmDialogTask(this, data));
        }
    }

    /**
     * There is no isDetached test or queued task here, so this call runs whatever the presenter's
     * detached state.
     */
    @Override
    public void onNetworkError(String result) {
        ((MimevelPresenter) owner.controller).onCashbackResponse(null, result);
    }

    @Override
    public void onHttpError(String result) {
        Billable strategy = owner.controller;

        if (((BasePresenter) strategy).isDetached) {
            ((MimevelPresenter) strategy).onCashbackResponse(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new RefundMessageTask(this, result));
        }
    }
}

/*
 * Delivers the result of a deposit-confirmation request to onDepositConfirmation of the
 * FundTransferPresenter stored in target.service. When the presenter's isDetached flag is set the
 * call is made immediately; otherwise a task wrapping this handler and the payload is queued on
 * disposables. Success passes the CommissionResponse and an empty message; network and HTTP
 * failures pass null and the error text, and each is queued as a different task class.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.FundTransferPresenter;

public class ErrorHandler implements ApiCallback.ResponseListener{
    public final MessageRequestSender target;

    public ErrorHandler(MessageRequestSender target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        // The payload must be a CommissionResponse, or this cast throws ClassCastException before
        // the presenter is reached.
        CommissionResponse value = (CommissionResponse) result;

        BasePresenter fundTransferPresenter = (BasePresenter) this.target.service;
        if(fundTransferPresenter.isDetached) {
            ((FundTransferPresenter)fundTransferPresenter).onDepositConfirmation(value, "");
        } else {
            fundTransferPresenter.disposables.addTask(new DataNotifier(this, value));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter fundTransferPresenter = (BasePresenter) this.target.service;
        if(fundTransferPresenter.isDetached) {
            ((FundTransferPresenter)fundTransferPresenter).onDepositConfirmation(null, message);
        } else {
            fundTransferPresenter.disposables.addTask(new ConfirmErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter fundTransferPresenter = (BasePresenter) this.target.service;
        if(fundTransferPresenter.isDetached) {
            ((FundTransferPresenter)fundTransferPresenter).onDepositConfirmation(null, message);
        } else {
            fundTransferPresenter.disposables.addTask(new ErrorDialogNotifier(this, message));
        }
    }
}

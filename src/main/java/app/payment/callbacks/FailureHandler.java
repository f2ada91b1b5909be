/*
 * Sends service-charge results for a fund transfer to onServiceChargeResult of the
 * FundTransferPresenter in target.service. On success it passes the TransactionDetails with an
 * empty message, and on failure it passes null with the error text. Success and HTTP errors check
 * isDetached and either call the presenter at once or queue a task on its disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.FundTransferPresenter;

public class FailureHandler implements ApiCallback.ResponseListener{
    public final MessageRequestSender target;

    public FailureHandler(MessageRequestSender target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {
        TransactionDetails value = (TransactionDetails) data;

        BasePresenter fundTransferPresenter = (BasePresenter) this.target.service;
        if(fundTransferPresenter.isDetached) {
            ((FundTransferPresenter)fundTransferPresenter).onServiceChargeResult(value, "");
        } else {
            fundTransferPresenter.disposables.addTask(new TransferDetailsTask(this, value));
        }
    }

    @Override
    public void onNetworkError(String message) {
        ((FundTransferPresenter) this.target.service).onServiceChargeResult(null, message);
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter fundTransferPresenter = (BasePresenter) this.target.service;
        if(fundTransferPresenter.isDetached) {
            ((FundTransferPresenter)fundTransferPresenter).onServiceChargeResult(null, message);
        } else {
            fundTransferPresenter.disposables.addTask(new TransferDetailsErrorTask(this, message));
        }
    }
}

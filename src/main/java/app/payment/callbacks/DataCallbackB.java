/*
 * Handles a wallet transfer result for the presenter held by MsisdnRequestSender. Success passes
 * the TransactionResponse with an empty message to onPaymentResult. Either error passes null and
 * the error text. While the presenter is not detached, each path posts its own task type instead
 * of calling directly.
 */
package app.payment.callbacks;


import app.contract.service.Filterable;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.WalletTransferPresenter;
import app.api.ApiCallback;

public class DataCallbackB implements ApiCallback.ResponseListener {
    public DataCallbackB(MsisdnRequestSender msisdnRequestSender) {
        this.sender = msisdnRequestSender;
    }

    @Override
    public void onSuccess(Object response) {
        // The body arrives as Object through the raw listener type, so a call typed to another
        // class throws here.
        TransactionResponse transactionResponse = (TransactionResponse) response;
        Filterable service = this.sender.service;
        // Called directly when detached, otherwise posted through the presenter's UI controller
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new NotifyTransactionTask(this, transactionResponse));
        } else {
            ((WalletTransferPresenter) service).onPaymentResult(transactionResponse, "");
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Filterable service = this.sender.service;
        // Network and HTTP errors post different task types but carry the same error text.
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new WalletTransferEventTask(this, errorMessage));
        } else {
            ((WalletTransferPresenter) service).onPaymentResult(null, errorMessage);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Filterable service = this.sender.service;
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new WalletTransferMessageTask(this, errorMessage));
            // The early return keeps the direct call below from also running when a task was
            // posted, which matches the if/else in the other two methods.
            return;
        }
        ((WalletTransferPresenter) service).onPaymentResult(null, errorMessage);
    }

    public final MsisdnRequestSender sender;
}

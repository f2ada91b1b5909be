/*
 * Routes wallet-transfer payment results to the presenter held by an MsisdnRequestSender. If that
 * presenter is not detached, each outcome is wrapped in a task and handed to its disposables
 * through addTask. Otherwise onPaymentResult is called at once, with the TransactionResponse and
 * an empty message on success, or null and the error text on either error.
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
    public void onSuccess(Object obj) {
        // The cast assumes the call's body type is TransactionResponse; anything else throws
        // ClassCastException.
        TransactionResponse transactionResponse = (TransactionResponse) obj;
        Filterable service = this.sender.service;
        // Called directly when detached, otherwise posted through the presenter's UI controller
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new NotifyTransactionTask(this, transactionResponse));
        } else {
            ((WalletTransferPresenter) service).onPaymentResult(transactionResponse, "");
        }
    }

    @Override
    public void onNetworkError(String str) {
        Filterable service = this.sender.service;
        // Network and HTTP errors are queued as different task types when attached but end in the
        // same onPaymentResult(null, str) call when detached.
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new WalletTransferEventTask(this, str));
        } else {
            ((WalletTransferPresenter) service).onPaymentResult(null, str);
        }
    }

    @Override
    public void onHttpError(String str) {
        Filterable service = this.sender.service;
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new WalletTransferMessageTask(this, str));
            // The early return plays the role of the else used in the other two methods, so the
            // direct call below runs only when detached.
            return;
        }
        ((WalletTransferPresenter) service).onPaymentResult(null, str);
    }

    public final MsisdnRequestSender sender;
}

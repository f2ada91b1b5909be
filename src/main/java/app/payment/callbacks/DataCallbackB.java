package app.payment.callbacks;

import app.base.BasePresenter;
import app.contract.service.Filterable2;
import app.model.response2.TransactionResponse;
import app.presenter.payment.WalletTransferPresenter;
import app.api.ApiCallback;

/**
 * Wallet transfer listener. The sender's service must be both a BasePresenter and a
 * WalletTransferPresenter.
 */
public class DataCallbackB implements ApiCallback.ResponseListener {
    public DataCallbackB(MsisdnRequestSender msisdnRequestSender) {
        this.sender = msisdnRequestSender;
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionResponse transactionResponse = (TransactionResponse) obj;
        Filterable2 service = this.sender.service;
        // Called directly when detached, otherwise posted through the presenter's UI controller
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new NotifyTransactionTask(this, transactionResponse));
        } else {
            ((WalletTransferPresenter) service).onPaymentResult(transactionResponse, "");
        }
    }

    /**
     * Every outcome ends in onPaymentResult: a response with an empty message on success, or null
     * with the error text.
     */
    @Override
    public void onNetworkError(String str) {
        Filterable2 service = this.sender.service;
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new WalletTransferNetworkErrorRunnable(this, str));
        } else {
            ((WalletTransferPresenter) service).onPaymentResult(null, str);
        }
    }

    @Override
    public void onHttpError(String str) {
        Filterable2 service = this.sender.service;
        if (!((BasePresenter) service).isDetached) {
            ((BasePresenter) service).disposables.addTask(new WalletTransferHttpErrorRunnable(this, str));
            return;
        }
        ((WalletTransferPresenter) service).onPaymentResult(null, str);
    }

    public final MsisdnRequestSender sender;
}

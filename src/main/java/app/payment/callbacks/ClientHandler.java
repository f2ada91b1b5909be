/*
 * Receives the outcome of a wallet charge-details request and forwards it to the
 * WalletTransferPresenter stored in holder.service. Every callback branches on the presenter's
 * isDetached flag: when it is set, onChargeDetails is called at once; otherwise a task carrying
 * this handler and the payload is queued with disposables.addTask. Success sends the
 * TransactionDetails with an empty message, while network and HTTP errors send a null result with
 * the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.WalletTransferPresenter;

public class ClientHandler implements ApiCallback.ResponseListener{
    public final MsisdnRequestSender holder;

    public ClientHandler(MsisdnRequestSender holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of any type other than TransactionDetails throws ClassCastException here,
        // before any presenter call.
        TransactionDetails value = (TransactionDetails) data;

        BasePresenter walletTransferPresenter = (BasePresenter)this.holder.service;
        if(walletTransferPresenter.isDetached) {
            ((WalletTransferPresenter)walletTransferPresenter).onChargeDetails(value, "");
        } else {
            walletTransferPresenter.disposables.addTask(new DeliverPaymentResponseTask(this, value));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter walletTransferPresenter = (BasePresenter)this.holder.service;
        if(walletTransferPresenter.isDetached) {
            ((WalletTransferPresenter)walletTransferPresenter).onChargeDetails(null, message);
        } else {
            walletTransferPresenter.disposables.addTask(new NotifyCancelTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter walletTransferPresenter = (BasePresenter)this.holder.service;
        if(walletTransferPresenter.isDetached) {
            ((WalletTransferPresenter)walletTransferPresenter).onChargeDetails(null, message);
        } else {
            walletTransferPresenter.disposables.addTask(new ClearAlertTask(this, message));
        }
    }
}

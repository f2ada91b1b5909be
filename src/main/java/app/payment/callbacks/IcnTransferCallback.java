/*
 * Passes the outcome of a request made through MsisdnRequestSender to the WalletTransferPresenter
 * behind sender.service, reading isDetached on each call. Success carries the TransactionResponse
 * with an empty message, and both error paths carry a null response with the text. The queued
 * tasks differ by outcome and are built with the sender rather than with this callback.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Filterable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.WalletTransferPresenter;

/**
 * Listener for the ICN load into the user's own wallet (JsonRx/LoadFromIcn). Like the wallet
 * transfer in MsisdnRequestSender, every outcome reaches WalletTransferPresenter.onAccountResult,
 * at once when the presenter is detached, otherwise queued on its disposables.
 */
public class IcnTransferCallback implements ApiCallback.ResponseListener {
    public final MsisdnRequestSender sender;

    public IcnTransferCallback(MsisdnRequestSender sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess(Object body) {
        TransactionResponse response = (TransactionResponse) body;
        // sender.service is read once into a local, so the isDetached check and the delivery use
        // the same object within one call.
        Filterable listener = sender.service;
        if (((BasePresenter) listener).isDetached) {
            ((WalletTransferPresenter) listener).onAccountResult(response, "");
        } else {
            ((BasePresenter) listener).disposables.addTask(new BalanceNotifier(sender, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        Filterable listener = sender.service;
        // A network error queues EncryptionNotifier, while an HTTP error queues
        // AccountResultErrorNotifier; when detached, both make the same onAccountResult(null,
        // message) call.
        if (((BasePresenter) listener).isDetached) {
            ((WalletTransferPresenter) listener).onAccountResult(null, message);
        } else {
            ((BasePresenter) listener).disposables.addTask(new EncryptionNotifier(sender, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        Filterable listener = sender.service;
        if (((BasePresenter) listener).isDetached) {
            ((WalletTransferPresenter) listener).onAccountResult(null, message);
        } else {
            ((BasePresenter) listener).disposables.addTask(new AccountResultErrorNotifier(sender, message));
        }
    }
}

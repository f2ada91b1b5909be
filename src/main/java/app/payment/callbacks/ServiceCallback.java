/*
 * Handles the reply to a transfer verification request for the BankPaymentPresenter in owner.view,
 * which is also cast to BasePresenter. Success passes the TransactionResponse to
 * onVerifyTransferResult, and an HTTP error passes null with the message there. A network error
 * resends the stored value through encryptAndSendPinForTransfer. Each call is made now when
 * isDetached is true, or queued on disposables as a task otherwise.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Archivable;
import app.presenter.payment.BankPaymentPresenter;
import app.model.response2.TransactionResponse;

public class ServiceCallback implements ApiCallback.ResponseListener {
    public final BalanceRequester owner;
    /**
     * Value passed unchanged to encryptAndSendPinForTransfer whenever a network error occurs.
     */
    public final String message;

    public ServiceCallback(BalanceRequester owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionResponse response = (TransactionResponse) obj;
        Archivable view = owner.view;
        BasePresenter presenter = (BasePresenter) view;
        // A false isDetached defers the result to a PresentReceiptTask.
        if (presenter.isDetached) {
            ((BankPaymentPresenter) view).onVerifyTransferResult(response, "");
        } else {
            presenter.disposables.addTask(new PresentReceiptTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Archivable view = owner.view;
        // The stored value is sent again; the error text is not used here.
        if (((BasePresenter) view).isDetached) {
            ((BankPaymentPresenter) view).encryptAndSendPinForTransfer(message);
        } else {
            ((BasePresenter) view).disposables.addTask(new TransferPinTask(this, message));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Archivable view = owner.view;
        if (((BasePresenter) view).isDetached) {
            ((BankPaymentPresenter) view).onVerifyTransferResult(null, errorMessage);
        } else {
            ((BasePresenter) view).disposables.addTask(new TransferVerifyMessageTask(this, errorMessage));
        }
    }
}

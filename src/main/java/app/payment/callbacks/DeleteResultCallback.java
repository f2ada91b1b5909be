/*
 * Delivers a delete request's outcome to the BankPaymentPresenter held as the owner's view,
 * calling it directly when isDetached is true and otherwise posting a task to its disposables.
 * Success passes the TransactionResponse with an empty message and an HTTP error passes null with
 * the error text. A network error takes a different route, described on its method.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Archivable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankPaymentPresenter;

public class DeleteResultCallback implements ApiCallback.ResponseListener {

    public final BalanceRequester owner;
    /**
     * Kept only so a network failure can resend it through encryptAndSendOtp.
     */
    public final String message;

    public DeleteResultCallback(BalanceRequester owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onSuccess(Object result) {
        Archivable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BankPaymentPresenter) service).onDeleteResult((TransactionResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.post(new ReceiptResultTask(this, (TransactionResponse) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Archivable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BankPaymentPresenter) service).onDeleteResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new ReceiptErrorTask(this, error));
        }
    }

    /**
     * Never reaches onDeleteResult: it calls encryptAndSendOtp with the stored message, and the
     * error string is not used on either branch.
     */
    @Override
    public void onNetworkError(String error) {
        Archivable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BankPaymentPresenter) service).encryptAndSendOtp(message);
        } else {
            ((BasePresenter) service).disposables.post(new EncryptAndSendOtpTask(this, message));
        }
    }
}

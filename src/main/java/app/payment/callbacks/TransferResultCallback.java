/*
 * Delivers a transfer request's outcome to BankPaymentPresenter.onTransferResult through the
 * owner's view, the same BalanceRequester field DeleteResultCallback uses. Each method calls the
 * presenter directly when isDetached is true and otherwise posts a task to its disposables.
 * Success passes the CommissionResponse with an empty message; HTTP and network errors both pass
 * null with the error text, each through its own task type.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Archivable;
import app.model.response2.CommissionResponse;
import app.presenter.payment.BankPaymentPresenter;

public class TransferResultCallback implements ApiCallback.ResponseListener {

    public final BalanceRequester owner;

    public TransferResultCallback(BalanceRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        Archivable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BankPaymentPresenter) service).onTransferResult((CommissionResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.post(new DeliverResultRunnable(this, (CommissionResponse) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Archivable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BankPaymentPresenter) service).onTransferResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new TransferErrorTask(this, error));
        }
    }

    @Override
    public void onNetworkError(String error) {
        Archivable service = owner.view;
        if (((BasePresenter) service).isDetached) {
            ((BankPaymentPresenter) service).onTransferResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new NotifyErrorRunnable(this, error));
        }
    }
}

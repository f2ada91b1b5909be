/*
 * Sends a charge response to the BankDepositPresenter in owner.manager through onChargeResponse.
 * Success passes the TransactionDetails and an empty string, and errors pass null with the
 * message. Success and HTTP errors read BasePresenter.isDetached to pick a direct call or a task
 * queued on disposables. Network errors always call the presenter directly.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Notifiable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.BankDepositPresenter;

public class TransferResultRelay
        implements ApiCallback.ResponseListener {

    public final ManagerBaseHandler owner;

    public TransferResultRelay(ManagerBaseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        TransactionDetails data = (TransactionDetails) result;
        Notifiable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((BankDepositPresenter) strategy).onChargeResponse(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new BankDepositChargeRunnable(this, data));
        }
    }

    /**
     * With no isDetached check, owner.manager only needs to be a BankDepositPresenter on this
     * path, not also a BasePresenter.
     */
    @Override
    public void onNetworkError(String result) {
        ((BankDepositPresenter) owner.manager).onChargeResponse(null, result);
    }

    @Override
    public void onHttpError(String result) {
        Notifiable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((BankDepositPresenter) strategy).onChargeResponse(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ClearErrorTask(this, result));
        }
    }
}

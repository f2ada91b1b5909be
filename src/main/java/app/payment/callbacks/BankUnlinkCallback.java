/*
 * Each reply path checks the presenter's isDetached flag. When the flag is set, onRemoveBankResult
 * is called at once; otherwise a task is added to the presenter's disposables. Success queues
 * BankUnlinkResultTask with the response, and network and HTTP errors both queue LoaderErrorTask
 * with the message.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Handles the reply to the bank unlink request; every outcome ends in onRemoveBankResult.
 * owner.view must be both a BasePresenter and a BankPaymentPresenter.
 */
public class BankUnlinkCallback implements ApiCallback.ResponseListener {
    public final BalanceRequester owner;

    public BankUnlinkCallback(BalanceRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        // The raw listener hands over an Object, so any other reply type throws ClassCastException
        // here, before the detached check.
        TransactionResponse response = (TransactionResponse) object;
        if (((BasePresenter) owner.view).isDetached) {
            ((BankPaymentPresenter) owner.view).onRemoveBankResult(response, "");
        } else {
            ((BasePresenter) owner.view).disposables.addTask(new BankUnlinkResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) owner.view).isDetached) {
            ((BankPaymentPresenter) owner.view).onRemoveBankResult(null, message);
        } else {
            ((BasePresenter) owner.view).disposables.addTask(new LoaderErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        // Handled exactly as onNetworkError, so the receiver cannot tell the two failure kinds
        // apart.
        if (((BasePresenter) owner.view).isDetached) {
            ((BankPaymentPresenter) owner.view).onRemoveBankResult(null, message);
        } else {
            ((BasePresenter) owner.view).disposables.addTask(new LoaderErrorTask(this, message));
        }
    }
}

/*
 * Reports balance-request outcomes to the BankBalancePresenter reached through owner.session,
 * which must also be a BasePresenter. Success and HTTP errors go to onBalanceResult, with either
 * the TransactionResponse and an empty message or null and the error text. Network errors call
 * onEncryptedResult instead. Each path calls the presenter directly when isDetached is set and
 * otherwise queues a task on its disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankBalancePresenter;

public class ResponseHandler implements ApiCallback.ResponseListener{
    public final PresenterAdapter owner;

    /**
     * Fixed at construction and sent on every network error, so one handler instance reports the
     * same text each time.
     */
    public final String value;

    public ResponseHandler(PresenterAdapter owner, String message) {
        this.owner = owner;
        this.value = message;
    }

    @Override
    public void onSuccess(Object data) {
        TransactionResponse result = (TransactionResponse) data;

        BasePresenter bankBalancePresenter = (BasePresenter) this.owner.session;
        if(bankBalancePresenter.isDetached) {
            ((BankBalancePresenter)bankBalancePresenter).onBalanceResult(result, "");
        } else {
            bankBalancePresenter.disposables.addTask(new NotifyPaymentResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // The text stored at construction is passed on here; the message passed in is not used.
        BasePresenter bankBalancePresenter = (BasePresenter) this.owner.session;
        if(bankBalancePresenter.isDetached) {
            ((BankBalancePresenter)bankBalancePresenter).onEncryptedResult(this.value);
        } else {
            bankBalancePresenter.disposables.addTask(new BalanceRequestTask(this, this.value));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter bankBalancePresenter = (BasePresenter) this.owner.session;
        if(bankBalancePresenter.isDetached) {
            ((BankBalancePresenter)bankBalancePresenter).onBalanceResult(null, message);
        } else {
            bankBalancePresenter.disposables.addTask(new BalanceMessageTask(this, message));
        }

    }
}

/*
 * Delivers a reward transaction confirmation to RewardPointPresenter.onTransactionConfirmResult.
 * Each listener method calls the presenter at once when isDetached is true and otherwise posts a
 * task to its disposables. Success passes the TransactionResponse with an empty message, and both
 * error kinds pass null with the error text, though each error kind posts its own task type.
 * Nothing is reported to ErrorReporter on any path.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Auditable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.RewardPointPresenter;

public class ReversalCallback implements ApiCallback.ResponseListener {

    public final ServiceHolder owner;

    public ReversalCallback(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        Auditable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onTransactionConfirmResult((TransactionResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.post(new ConfirmResultTask(this, (TransactionResponse) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Auditable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onTransactionConfirmResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new ConfirmErrorTask.Reversal(this, error));
        }
    }

    /**
     * Same presenter call as an HTTP error, but the deferred path posts RewardConfirmErrorTask
     * rather than ConfirmErrorTask.Reversal.
     */
    @Override
    public void onNetworkError(String error) {
        Auditable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onTransactionConfirmResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new RewardConfirmErrorTask(this, error));
        }
    }
}

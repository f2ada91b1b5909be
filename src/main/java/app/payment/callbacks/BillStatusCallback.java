/*
 * Receives a CommissionResponse reply and hands it, or a null result plus the error text, to
 * onGettingCommissionInfo on the presenter behind owner.view. Each callback reads isDetached: when
 * it is true the presenter is called at once, otherwise a task is added to its disposables and
 * makes the same call later. Success passes an empty string as the message.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * Handles the status recheck of a pending bank transfer; every outcome ends in
 * onGettingCommissionInfo. owner.view must be both a BasePresenter and a AddMoneyBankTransferPresenter.
 */
public class BillStatusCallback implements ApiCallback.ResponseListener {
    /**
     * The presenter is reached through owner.view on every callback, and the queued tasks read it
     * again through this callback when they run.
     */
    public final BillRequestHandler owner;

    public BillStatusCallback(BillRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        // The listener is raw, so the body arrives as Object and this cast throws
        // ClassCastException for any other reply type.
        CommissionResponse response = (CommissionResponse) object;
        if (((BasePresenter) owner.view).isDetached) {
            ((AddMoneyBankTransferPresenter) owner.view).onGettingCommissionInfo(response, "");
        } else {
            ((BasePresenter) owner.view).disposables.addTask(new AddMoneyCommissionInfoTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) owner.view).isDetached) {
            ((AddMoneyBankTransferPresenter) owner.view).onGettingCommissionInfo(null, message);
        } else {
            ((BasePresenter) owner.view).disposables.addTask(new DeliverErrorMessageTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        // Same branch as onNetworkError, but the queued task is AddMoneyCommissionErrorTask, which
        // passes a null result and the message when run.
        if (((BasePresenter) owner.view).isDetached) {
            ((AddMoneyBankTransferPresenter) owner.view).onGettingCommissionInfo(null, message);
        } else {
            ((BasePresenter) owner.view).disposables.addTask(new AddMoneyCommissionErrorTask(this, message));
        }
    }
}

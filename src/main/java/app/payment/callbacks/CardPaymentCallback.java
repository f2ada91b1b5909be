/*
 * Delivers the outcome of a reward redemption request to RewardPointPresenter.onRedeemResult. Each
 * of the three listener methods reads the owner's service; when its isDetached flag is true it
 * calls the presenter at once, otherwise it posts a task to the presenter's disposables so the
 * call runs later. Success passes the cast RewardTypeResponse with an empty message, and both
 * error kinds pass null with the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Auditable;
import app.presenter.payment.RewardPointPresenter;
import app.rewards.RewardTypeResponse;

public class CardPaymentCallback implements ApiCallback.ResponseListener {

    public final ServiceHolder owner;

    public CardPaymentCallback(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        Auditable service = owner.service;
        // The same service object is cast to BasePresenter and RewardPointPresenter, so it must be
        // both or the cast throws.
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onRedeemResult((RewardTypeResponse) result, "");
        } else {
            ((BasePresenter) service).disposables.post(new DeliverReceiptTask(this, (RewardTypeResponse) result));
        }
    }

    @Override
    public void onHttpError(String error) {
        Auditable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onRedeemResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new NotifyStatusTask(this, error));
        }
    }

    @Override
    public void onNetworkError(String error) {
        Auditable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onRedeemResult(null, error);
        } else {
            ((BasePresenter) service).disposables.post(new RedeemErrorTask(this, error));
        }
    }
}

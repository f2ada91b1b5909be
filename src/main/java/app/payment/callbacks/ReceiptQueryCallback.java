/*
 * Handles the reply to a reward redemption request by calling onRewardRedeemComplete on
 * owner.service, which is cast to both BasePresenter and RewardPointPresenter. Success passes the
 * RedeemResponse with an empty message. Network and HTTP errors each pass null with the message
 * and differ only in which task they queue. No outcome is reported, and the constructor keeps no
 * request.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Auditable;
import app.presenter.payment.RewardPointPresenter;
import app.rewards.RedeemResponse;

public class ReceiptQueryCallback implements ApiCallback.ResponseListener {
    public final ServiceHolder owner;

    public ReceiptQueryCallback(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        RedeemResponse response = (RedeemResponse) obj;
        Auditable service = this.owner.service;
        BasePresenter presenter = (BasePresenter) service;
        // A true isDetached makes the call now. A false one adds a ShowDetailsTask, built from
        // this callback and the response, to disposables.
        if (presenter.isDetached) {
            ((RewardPointPresenter) service).onRewardRedeemComplete(response, "");
        } else {
            presenter.disposables.addTask(new ShowDetailsTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Auditable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onRewardRedeemComplete(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new DialogErrorTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Auditable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onRewardRedeemComplete(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new ShowNoticeTask(this, errorMessage));
        }
    }
}

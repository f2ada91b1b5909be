/*
 * Handles the reply to a reward points request by calling onRewardPointsResult on owner.service,
 * which is cast to both BasePresenter and RewardPointPresenter. Success passes the
 * RewardPointResponse with an empty message. Network and HTTP errors both pass null with the
 * message but queue different task types. Nothing is sent to the error reporter.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Auditable;
import app.presenter.payment.RewardPointPresenter;
import app.rewards.RewardPointResponse;

public class RewardPointsCallback implements ApiCallback.ResponseListener {
    public final ServiceHolder owner;

    public RewardPointsCallback(ServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        RewardPointResponse response = (RewardPointResponse) obj;
        Auditable service = this.owner.service;
        BasePresenter presenter = (BasePresenter) service;
        // With isDetached true, the result goes straight to the presenter. With it false, an
        // OptionsNotifier holding this callback and the response is added to disposables.
        if (presenter.isDetached) {
            ((RewardPointPresenter) service).onRewardPointsResult(response, "");
        } else {
            presenter.disposables.addTask(new OptionsNotifier(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Auditable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onRewardPointsResult(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new RewardPointsNetworkErrorTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Auditable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((RewardPointPresenter) service).onRewardPointsResult(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new RewardPointsHttpErrorTask(this, errorMessage));
        }
    }
}

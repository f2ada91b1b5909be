/*
 * Holds a RewardPointsCallback and the RewardPointResponse it received. On run it reads
 * owner.service from that callback and casts it to RewardPointPresenter, so the presenter in place
 * when the task runs is the one notified, not the one present when it was posted.
 */
package app.payment.callbacks;

import app.rewards.RewardPointResponse;
import app.presenter.payment.RewardPointPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted task that passes result to RewardPointPresenter.onRewardPointsResult with an empty message, the
 * success-path convention.
 */
public final class OptionsNotifier implements EcommerceWebController.Task {
    public final RewardPointsCallback response;
    public final RewardPointResponse result;

    public OptionsNotifier(RewardPointsCallback response, RewardPointResponse result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter)this.response.owner.service).onRewardPointsResult(this.result, "");
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

/**
 * Queued by RewardPointsCallback when the presenter is attached: runs the same
 * RewardPointPresenter.onRewardPointsResult call that RewardPointsCallback makes directly when it is
 * detached.
 */
public final class RewardPointsNetworkErrorTask implements EcommerceWebController.Task {
    public final RewardPointsCallback owner;
    public final String message;

    public RewardPointsNetworkErrorTask(RewardPointsCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter) owner.owner.service).onRewardPointsResult(null, message);
    }
}

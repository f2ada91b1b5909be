package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;
import app.rewards.RedeemResponse;

/**
 * Queued by ReceiptQueryCallback when the presenter is attached: runs the same RewardPointPresenter.onRewardRedeemComplete call that ReceiptQueryCallback makes
 * directly when it is detached.
 */
public final class DeliverRedeemTask implements EcommerceWebController.Task {
    public final ReceiptQueryCallback owner;
    public final RedeemResponse payload;

    public DeliverRedeemTask(ReceiptQueryCallback owner, RedeemResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter) owner.owner.service).onRewardRedeemComplete(payload, "");
    }
}

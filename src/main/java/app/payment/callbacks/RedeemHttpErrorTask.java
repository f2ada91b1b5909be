package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

/**
 * Queued by ReceiptQueryCallback when the presenter is attached: runs the same RewardPointPresenter.onRewardRedeemComplete call that ReceiptQueryCallback makes
 * directly when it is detached.
 */
public final class RedeemHttpErrorTask implements EcommerceWebController.Task {
    public final ReceiptQueryCallback owner;
    public final String message;

    public RedeemHttpErrorTask(ReceiptQueryCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter) owner.owner.service).onRewardRedeemComplete(null, message);
    }
}

/*
 * Task that reports a failed reward-point confirmation by calling onTransactionConfirmResult with
 * a null result and the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

public final class RewardConfirmErrorTask implements EcommerceWebController.Task {
    public final ReversalCallback owner;
    public final String payload;

    /**
     * Reaches the presenter through owner.owner.service, which must be a RewardPointPresenter for
     * the cast to succeed.
     */
    @Override
    public final void run() {
        ((RewardPointPresenter) owner.owner.service).onTransactionConfirmResult(null, payload);
    }

    public RewardConfirmErrorTask(ReversalCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

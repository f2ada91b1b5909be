/*
 * Queued task that, when run, passes the stored RewardTypeResponse to onRedeemResult on the
 * RewardPointPresenter at owner.owner.service, with an empty message. NotifyStatusTask calls the
 * same method with null and text.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;
import app.rewards.RewardTypeResponse;

public final class DeliverReceiptTask implements EcommerceWebController.Task {
    public final CardPaymentCallback owner;
    public final RewardTypeResponse receipt;

    public DeliverReceiptTask(CardPaymentCallback owner, RewardTypeResponse receipt) {
        this.owner = owner;
        this.receipt = receipt;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter) this.owner.owner.service).onRedeemResult(this.receipt, "");
    }
}

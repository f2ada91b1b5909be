/*
 * Queued task that, when run, calls onRedeemResult on the RewardPointPresenter at
 * owner.owner.service with a null result and the stored message. It is the error counterpart of
 * DeliverReceiptTask.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

public final class NotifyStatusTask implements EcommerceWebController.Task {
    public final CardPaymentCallback owner;
    public final String message;

    public NotifyStatusTask(CardPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter) this.owner.owner.service).onRedeemResult(null, message);
    }
}

/*
 * When run, passes a null result and the stored message to onRewardRedeemComplete on the
 * RewardPointPresenter reached through the callback's owner.service. A presenter of another type
 * throws ClassCastException.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

public final class DialogErrorTask implements EcommerceWebController.Task {
    public final ReceiptQueryCallback owner;
    public final String message;

    public DialogErrorTask(ReceiptQueryCallback receiptQueryCallback, String errorMessage) {
        owner = receiptQueryCallback;
        message = errorMessage;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter) owner.owner.service).onRewardRedeemComplete(null, message);
    }
}

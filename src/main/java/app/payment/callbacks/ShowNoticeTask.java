package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

/**
 * Task whose run reports the message with a null result to onRewardRedeemComplete; ShowDetailsTask is the
 * success counterpart.
 */
public final class ShowNoticeTask implements EcommerceWebController.Task {
    public final ReceiptQueryCallback owner;
    public final String message;

    @Override
    public final void run() {
        RewardPointPresenter presenter = (RewardPointPresenter) owner.owner.service;

        presenter.onRewardRedeemComplete(null, this.message);
    }

    public ShowNoticeTask(ReceiptQueryCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}

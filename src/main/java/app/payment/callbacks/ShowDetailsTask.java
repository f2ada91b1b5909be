/*
 * Delays a reward redemption result until run; the RewardPointPresenter is looked up through
 * owner.owner.service at that moment, and the payload is passed on exactly as stored, with no null
 * check.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.rewards.RedeemResponse;
import app.presenter.payment.RewardPointPresenter;

/**
 * Task whose run delivers the RedeemResponse with an empty message to
 * RewardPointPresenter.onRewardRedeemComplete.
 */
public final class ShowDetailsTask implements EcommerceWebController.Task {
    public final ReceiptQueryCallback owner;
    public final RedeemResponse payload;

    @Override
    public final void run() {
        RewardPointPresenter presenter = (RewardPointPresenter) owner.owner.service;

        presenter.onRewardRedeemComplete(payload, "");
    }

    public ShowDetailsTask(ReceiptQueryCallback owner, RedeemResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

/**
 * Task whose run reports the message with a null result to onRedeemResult; ShowDetailsTask is the
 * success counterpart.
 */
public final class ShowNoticeTask implements EcommerceWebController.Task {
    public final RewardCallback owner;
    public final String message;

    @Override
    public final void run() {
        RewardPointPresenter presenter = (RewardPointPresenter) owner.holder.presenter;

        presenter.onRedeemResult(null, this.message);
    }

    public ShowNoticeTask(RewardCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}

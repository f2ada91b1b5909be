package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TallatiaPresenter;

/**
 * Queued by TallatiaPaymentCallback when the presenter is attached: runs the same TallatiaPresenter.onPaymentStatus call that TallatiaPaymentCallback makes
 * directly when it is detached.
 */
public final class TallatiaStatusErrorTask implements EcommerceWebController.Task {
    public final TallatiaPaymentCallback owner;
    public final String message;

    public TallatiaStatusErrorTask(TallatiaPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onPaymentStatus(null, message);
    }
}

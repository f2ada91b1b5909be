package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.TallatiaPresenter;

/**
 * Queued by TallatiaPaymentCallback when the presenter is attached: runs the same TallatiaPresenter.onPaymentStatus call that TallatiaPaymentCallback makes
 * directly when it is detached.
 */
public final class TallatiaStatusTask implements EcommerceWebController.Task {
    public final TallatiaPaymentCallback owner;
    public final TransactionResponse payload;

    public TallatiaStatusTask(TallatiaPaymentCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onPaymentStatus(payload, "");
    }
}

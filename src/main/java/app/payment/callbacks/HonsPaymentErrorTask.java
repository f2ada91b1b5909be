/*
 * Task that reports a Hons payment failure by calling onPaymentResponse with a null response and
 * the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.HonsPresenter;

public final class HonsPaymentErrorTask implements EcommerceWebController.Task {
    public final RefundCallback owner;
    public final String payload;

    /**
     * The presenter is reached through owner.owner.service and must be a HonsPresenter, or the
     * cast throws.
     */
    @Override
    public final void run() {
        ((HonsPresenter) owner.owner.service).onPaymentResponse(null, payload);
    }

    public HonsPaymentErrorTask(RefundCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

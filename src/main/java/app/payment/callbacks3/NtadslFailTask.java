/*
 * Queued by NtadslPaymentHandler for both HTTP and network errors: run() calls showReviewDetails
 * with null and the stored message on owner.holder.holder, cast to WimaxPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslFailTask implements EcommerceWebController.Task {
    public final NtadslPaymentHandler owner;

    public final String message;

    @Override
    public final void run() {
        ((WimaxPresenter) this.owner.holder.holder).showReviewDetails(null, this.message);
    }

    public NtadslFailTask(NtadslPaymentHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

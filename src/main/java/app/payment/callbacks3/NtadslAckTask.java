/*
 * Queued by NtadslPaymentHandler on success: run() passes the stored TransactionDetails with an
 * empty message to showReviewDetails on owner.holder.holder, cast to WimaxPresenter when the task
 * runs.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class NtadslAckTask implements EcommerceWebController.Task {
    public final NtadslPaymentHandler owner;

    public final TransactionDetails result;

    @Override
    public final void run() {
        ((WimaxPresenter) this.owner.holder.holder).showReviewDetails(this.result, "");
    }

    public NtadslAckTask(NtadslPaymentHandler owner, TransactionDetails result) {
        this.owner = owner;
        this.result = result;
    }
}

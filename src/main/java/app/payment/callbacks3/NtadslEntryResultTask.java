/*
 * Result task owned by a TechmindsReceiptCallback: run() passes the stored TransactionDetails and
 * an empty message to showReviewDetails on owner.owner.presenter, cast to
 * TechmindsUserInputPresenter. NtadslErrorTask makes the null-result form of this call.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class NtadslEntryResultTask implements EcommerceWebController.Task {
    public final TechmindsReceiptCallback owner;

    public final TransactionDetails result;

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter) this.owner.owner.presenter).showReviewDetails(this.result, "");
    }

    public NtadslEntryResultTask(TechmindsReceiptCallback owner, TransactionDetails result) {
        this.owner = owner;
        this.result = result;
    }
}

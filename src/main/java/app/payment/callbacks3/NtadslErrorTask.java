/*
 * Failure task owned by a TechmindsReceiptCallback: run() calls showReviewDetails with a null
 * result and the stored message on owner.owner.presenter, cast to TechmindsUserInputPresenter at
 * run time.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslErrorTask implements EcommerceWebController.Task {
    public final TechmindsReceiptCallback owner;

    public final String message;

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter) this.owner.owner.presenter).showReviewDetails(null, this.message);
    }

    public NtadslErrorTask(TechmindsReceiptCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

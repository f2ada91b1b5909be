/*
 * Result task owned by a TechmindsPaymentCallback: run() passes the stored TransactionResponse and
 * an empty message to verifyTransaction on owner.wrapper.presenter, cast to
 * TechmindsUserInputPresenter. It is the counterpart of the null-result ClassicMessageTask.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class ClassicResultTask implements EcommerceWebController.Task {
    public final TechmindsPaymentCallback owner;

    public final TransactionResponse result;

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter) this.owner.wrapper.presenter).verifyTransaction(this.result, "");
    }

    public ClassicResultTask(TechmindsPaymentCallback owner, TransactionResponse result) {
        this.owner = owner;
        this.result = result;
    }
}

/*
 * Queued by ClassicTransactionHandler on success: run() passes the stored TransactionResponse with
 * an empty message to handleVerifyResult on owner.holder.holder, cast to
 * ClassicTechPaymentPresenter. The empty message sets it apart from the error tasks.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class ClassicPaymentResultTask implements EcommerceWebController.Task {
    public final ClassicTransactionHandler owner;

    public final TransactionResponse result;

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter) this.owner.holder.holder).handleVerifyResult(this.result, "");
    }

    public ClassicPaymentResultTask(ClassicTransactionHandler owner, TransactionResponse result) {
        this.owner = owner;
        this.result = result;
    }
}

/*
 * Deferred success delivery queued by ClassicEventHandler: run() hands the stored
 * TransactionDetails with an empty message to handleServiceChargeResult on owner.holder.holder,
 * looked up when it runs and cast to ClassicTechPaymentPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ClassicEntryResultTask implements EcommerceWebController.Task {
    public final ClassicEventHandler owner;

    public final TransactionDetails result;

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter) this.owner.holder.holder).handleServiceChargeResult(this.result, "");
    }

    public ClassicEntryResultTask(ClassicEventHandler owner, TransactionDetails result) {
        this.owner = owner;
        this.result = result;
    }
}

/*
 * Queued by ClassicTransactionHandler for network errors: run() calls handleVerifyResult with null
 * and the stored message, the same call ClassicErrorTask makes, on owner.holder.holder cast to
 * ClassicTechPaymentPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ClassicFailTask implements EcommerceWebController.Task {
    public final ClassicTransactionHandler owner;

    public final String message;

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter) this.owner.holder.holder).handleVerifyResult(null, this.message);
    }

    public ClassicFailTask(ClassicTransactionHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

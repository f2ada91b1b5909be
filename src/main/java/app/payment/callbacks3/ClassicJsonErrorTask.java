/*
 * Queued by ClassicJsonHandler on network errors: run() calls handleBillResult with a null result
 * and the stored message on owner.holder.holder, cast to ClassicTechPaymentPresenter when it runs.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ClassicJsonErrorTask implements EcommerceWebController.Task {
    public final ClassicJsonHandler owner;

    public final String message;

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter) this.owner.holder.holder).handleBillResult(null, this.message);
    }

    public ClassicJsonErrorTask(ClassicJsonHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

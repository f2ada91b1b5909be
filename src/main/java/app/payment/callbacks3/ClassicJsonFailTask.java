/*
 * Queued by ClassicJsonHandler on HTTP errors: run() makes the same null-result handleBillResult
 * call as ClassicJsonErrorTask, on the presenter at owner.holder.holder cast to
 * ClassicTechPaymentPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ClassicJsonFailTask implements EcommerceWebController.Task {
    public final ClassicJsonHandler owner;

    public final String message;

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter) this.owner.holder.holder).handleBillResult(null, this.message);
    }

    public ClassicJsonFailTask(ClassicJsonHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

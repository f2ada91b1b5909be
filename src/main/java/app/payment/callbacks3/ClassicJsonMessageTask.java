/*
 * Queued by ClassicEventHandler on HTTP errors: run() calls handleServiceChargeResult with a null
 * result and the stored message on owner.holder.holder, cast to ClassicTechPaymentPresenter at run
 * time.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ClassicJsonMessageTask implements EcommerceWebController.Task {
    public final ClassicEventHandler owner;

    public final String message;

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter) this.owner.holder.holder).handleServiceChargeResult(null, this.message);
    }

    public ClassicJsonMessageTask(ClassicEventHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

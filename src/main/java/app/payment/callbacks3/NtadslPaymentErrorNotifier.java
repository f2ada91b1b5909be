/*
 * Deferred task carrying an error message. Its run() follows owner.holder.holder to the
 * ClassicTechPaymentPresenter and calls handleRechargeResult with a null result and that message.
 * The cast throws if that holder is another presenter type.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslPaymentErrorNotifier implements EcommerceWebController.Task {
    public final ClassicDebugHandler owner;
    public final String message;
    public NtadslPaymentErrorNotifier(ClassicDebugHandler owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter)owner.holder.holder).handleRechargeResult(null, message);

    } // run() method
} // NtadslPaymentErrorNotifier class end

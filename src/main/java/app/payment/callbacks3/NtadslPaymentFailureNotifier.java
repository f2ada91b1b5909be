/*
 * Task that defers an error report to ClassicTechPaymentPresenter. Its run() passes a null result
 * plus the stored message to handleRechargeResult, reaching the presenter through the owner's
 * holder chain, which must hold that presenter type.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class NtadslPaymentFailureNotifier implements EcommerceWebController.Task {
    public final ClassicDebugHandler owner;
    public final String message;
    public NtadslPaymentFailureNotifier(ClassicDebugHandler owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter)owner.holder.holder).handleRechargeResult(null, message);

    } //run() method
} // NtadslPaymentFailureNotifier class end

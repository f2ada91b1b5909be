/*
 * Task that reports a failed payment to the fiber flow at a later point. Its run() calls
 * onPaymentResult on the FiberPaymentPresenter found through owner.holder, giving a null result
 * and the saved message.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController;
import app.internet.fiber.FiberPaymentPresenter;

public final class PokharaNetFailureNotifier implements EcommerceWebController.Task {
    public final NtadslStringHandler owner;
    public final String message;
    public PokharaNetFailureNotifier(NtadslStringHandler owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((FiberPaymentPresenter)owner.holder.presenter).onPaymentResult(null, message);

    } // run() method end
} // PokharaNetFailureNotifier class end

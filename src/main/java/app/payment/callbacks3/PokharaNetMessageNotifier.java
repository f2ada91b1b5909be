/*
 * Deferred task whose run() passes only the stored message to displayEncryptedOffline on the
 * FiberPaymentPresenter reached through owner.holder. Unlike the sibling tasks, it sends no
 * response object.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController;
import app.internet.fiber.FiberPaymentPresenter;

public final class PokharaNetMessageNotifier implements EcommerceWebController.Task {
    public final NtadslStringHandler owner;
    public final String message;
    public PokharaNetMessageNotifier(NtadslStringHandler owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((FiberPaymentPresenter)owner.holder.presenter).displayEncryptedOffline(message);

    } // run() method end
} // PokharaNetMessageNotifier class end

/*
 * Deferred success task for the fiber payment flow. Its run() reaches the FiberPaymentPresenter
 * through the owner's holder field and calls onPaymentResult with the stored TransactionResponse
 * and an empty message, the pairing this package uses for success.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.response2.TransactionResponse;

public final class PokharaBillResultNotifier implements EcommerceWebController.Task {
    public final NtadslStringHandler owner;
    public final TransactionResponse payload;
    public PokharaBillResultNotifier(NtadslStringHandler owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;

    } // class constructor end

    @Override
    public final void run() {
        ((FiberPaymentPresenter)owner.holder.presenter).onPaymentResult(payload, "");
    } // run() method end
} // PokharaBillResultNotifier class end

/*
 * Success task queued by NtadslPaymentCallback.onSuccess when the presenter is not detached. Its
 * run() passes the stored CommissionResponse with an empty message to onConfirmationResponse on
 * the FiberPaymentPresenter that the callback's wrapper holds.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.response2.CommissionResponse;

public final class PokharaNetResultNotifier implements EcommerceWebController.Task {
    public final NtadslPaymentCallback owner;
    public final CommissionResponse payload;
    public PokharaNetResultNotifier(NtadslPaymentCallback owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;

    } // class constructor end

    @Override
    public final void run() {
        ((FiberPaymentPresenter)owner.wrapper.presenter).onConfirmationResponse(payload, "");

    } // run() method
} // PokharaNetResultNotifier class end

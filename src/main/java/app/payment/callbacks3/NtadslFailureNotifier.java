/*
 * Deferred task queued by NtadslPaymentCallback.onHttpError when the presenter is not detached. On
 * run it passes a null response and the HTTP error message to the fiber presenter's
 * onConfirmationResponse.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController;
import app.internet.fiber.FiberPaymentPresenter;

public final class NtadslFailureNotifier implements EcommerceWebController.Task {
    public final NtadslPaymentCallback owner;
    public final String message;
    public NtadslFailureNotifier(NtadslPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((FiberPaymentPresenter)owner.wrapper.presenter).onConfirmationResponse(null, message);

    } // run() method
} // NtadslFailureNotifier

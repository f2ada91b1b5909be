/*
 * Deferred task that hands a network-error message to the fiber payment presenter's
 * onConfirmationResponse with a null response. NtadslPaymentCallback.onNetworkError queues it on
 * the presenter's disposables when the presenter is not detached.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController;
import app.internet.fiber.FiberPaymentPresenter;

public final class NtadslCodeNotifier implements EcommerceWebController.Task {
    public final NtadslPaymentCallback owner;
    public final String message;
    public NtadslCodeNotifier(NtadslPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((FiberPaymentPresenter)owner.wrapper.presenter).onConfirmationResponse(null, message);

    } // run() method
} // NtadslCodeNotifier class end

/*
 * Task queued by NtadslTransactionCallback.onHttpError when the presenter is not detached. Its
 * run() gives the FiberPaymentPresenter held by that callback's wrapper a null details object and
 * the HTTP error message through onReviewDetails.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController;
import app.internet.fiber.FiberPaymentPresenter;

public final class TechmindsMessageNotifier implements EcommerceWebController.Task {
    public final NtadslTransactionCallback owner;
    public final String message;
    public TechmindsMessageNotifier(NtadslTransactionCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((FiberPaymentPresenter)owner.wrapper.presenter).onReviewDetails(null, message);

    } // run() method
} // TechmindsMessageNotifier class end

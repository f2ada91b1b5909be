/*
 * Task built by PaymentCallback for an HTTP error. Its run passes null and the saved message to
 * handlePaymentResult on the callback's presenter.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureTask implements EcommerceWebController.Task {
    public final PaymentCallback callback;
    public final String message;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handlePaymentResult(null, this.message);
    }

    public PaymentFailureTask(PaymentCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}

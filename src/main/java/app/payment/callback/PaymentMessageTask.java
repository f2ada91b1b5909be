/*
 * Queued by PaymentCallback.onNetworkError; when run it passes a null response and the message to
 * onPaymentResponse, which hides progress and shows that message.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentMessageTask implements EcommerceWebController.Task {

    public final String message;
    public final PaymentCallback presenter;

    public PaymentMessageTask(PaymentCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onPaymentResponse(null, message);
    }
}

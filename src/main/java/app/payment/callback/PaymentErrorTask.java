/*
 * Queued by PaymentCallback.onHttpError; when run it calls onPaymentResponse with a null response,
 * so the presenter hides progress and shows the message.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentErrorTask implements EcommerceWebController.Task {

    public final String message;
    public final PaymentCallback presenter;

    public PaymentErrorTask(PaymentCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onPaymentResponse(null, message);
    }
}

/*
 * Queued by StatusCallback.onHttpError; when run it passes null and the message to
 * sendPaymentRequest, so progress is hidden, the message shown and no payment sent.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class StatusMessageTask implements EcommerceWebController.Task {

    public final String message;
    public final StatusCallback presenter;

    public StatusMessageTask(StatusCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).sendPaymentRequest(null, message);
    }
}

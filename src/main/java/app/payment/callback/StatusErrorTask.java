/*
 * Queued by StatusCallback.onNetworkError; when run it calls sendPaymentRequest with a null
 * status, which hides progress, shows the message and sends no transaction.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class StatusErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final StatusCallback presenter;

    public StatusErrorTask(StatusCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).sendPaymentRequest(null, message);
    }
}

/*
 * Deferred task that reports a transaction status with no result: run passes null and the stored
 * message to onTransactionStatus. The callback's session.session must be an AdslPaymentPresenter,
 * or the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.AdslPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class AdslTransactionStatusRunnable implements EcommerceWebController.Task {
    public AdslTransactionStatusRunnable(NtadslPaymentCallback ntadslPaymentCallback, String message) {
        this.callback = ntadslPaymentCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((AdslPaymentPresenter) this.callback.session.session).onTransactionStatus(null, this.message);
    }

    /**
     * Read only when run executes, so the presenter the session holds at that moment gets the
     * call.
     */
    public final NtadslPaymentCallback callback;
    public final String message;
}

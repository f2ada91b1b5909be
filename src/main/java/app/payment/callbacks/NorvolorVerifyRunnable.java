package app.payment.callbacks;

import app.presenter.payment.NorvolorPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Failure path: null plus the message. The service's view must be a NorvolorPresenter, or the
 * cast throws.
 */
public final class NorvolorVerifyRunnable implements EcommerceWebController.Task {
    public NorvolorVerifyRunnable(NorvolorPaymentListener norvolorPaymentListener, String message) {
        this.listener = norvolorPaymentListener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NorvolorPresenter) this.listener.service.listener).onVerifyResponse(null, this.message);
    }

    public final NorvolorPaymentListener listener;
    public final String message;
}

package app.payment.callbacks;

import app.presenter.payment.ServicePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Failure path: null tickets plus the message. The session's manager must be a ServicePresenter, or
 * the cast throws.
 */
public final class ServiceNotifyRunnable implements EcommerceWebController.Task {
    public ServiceNotifyRunnable(PaymentResultCallback paymentResultCallback, String message) {
        this.callback = paymentResultCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServicePresenter) this.callback.session.manager).handleTicketDetails(null, this.message);
    }

    public final PaymentResultCallback callback;
    public final String message;
}

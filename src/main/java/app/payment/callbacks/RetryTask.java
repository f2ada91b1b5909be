package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Sends the stored message to handleTicketDetails on the ServicePresenter, with a null first
 * argument (the same delivery as ServiceNotifyRunnable).
 */
public final class RetryTask implements EcommerceWebController.Task {
    public final PaymentResultCallback handler;

    public final String message;

    @Override
    public final void run() {
        PaymentResultCallback target = this.handler;
        ((ServicePresenter)target.session.manager).handleTicketDetails(null, message);
    }

    public RetryTask(PaymentResultCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Sends the stored message to showError on the ServicePresenter, with a null first argument.
 */
public final class RetryTask implements EcommerceWebController.Task {
    public final ServiceResultCallback handler;

    public final String message;

    @Override
    public final void run() {
        ServiceResultCallback target = this.handler;
        ((ServicePresenter)target.session.presenter).showError(null, message);
    }

    public RetryTask(ServiceResultCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}

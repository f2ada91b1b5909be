package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Reports a failed review to the ZalmedexPresenter as a null result plus the stored message.
 */
public final class CancelTask implements EcommerceWebController.Task {
    public final PaymentCallback handler;

    public final String message;

    @Override
    public final void run() {
        ((ZalmedexPresenter)handler.owner.service).reviewTransactionDetails(null, message);
    }

    public CancelTask(PaymentCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ArrowNetPresenter;

/**
 * Task whose run reports the message with a null result to ArrowNetPresenter.onVerificationResult,
 * reached through owner.callbackHost.listener.
 */
public final class HideMessageTask implements EcommerceWebController.Task {
    public final ArrowNetPaymentCallback owner;
    public final String message;

    @Override
    public final void run() {
        ArrowNetPresenter holder = (ArrowNetPresenter) owner.callbackHost.listener;
        String result = this.message;

        holder.onVerificationResult(null, result);
    }

    public HideMessageTask(ArrowNetPaymentCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}

/*
 * Keeps a RechargeService and a message from construction until run. Only then is listener.service
 * read, so whatever presenter the service holds at that moment receives the key request, and not
 * the one it held when the task was built.
 */
package app.payment.callbacks;

import app.presenter.payment.TopupPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Passes the message to getEncryptedKey. The service must be a TopupPresenter.
 */
public final class TopupEncryptedMessageRunnable implements EcommerceWebController.Task {
    public TopupEncryptedMessageRunnable(RechargeService listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TopupPresenter) this.listener.service).getEncryptedKey(this.message);
    }

    public final RechargeService listener;
    public final String message;
}

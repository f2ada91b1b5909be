/*
 * Both fields are final and set only by the constructor, so the task always calls getEncryptedKey
 * with the string it was built with, at whatever later time it is run.
 */
package app.payment.callbacks;

import app.presenter.payment.TopupPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Passes the message to getEncryptedKey. The service must be a TopupPresenter.
 */
public final class TopupEncryptedMessageRunnable implements EcommerceWebController.Task {
    public TopupEncryptedMessageRunnable(RechargeService listener, String str) {
        this.listener = listener;
        this.message = str;
    }

    @Override
    public final void run() {
        ((TopupPresenter) this.listener.service).getEncryptedKey(this.message);
    }

    public final RechargeService listener;
    public final String message;
}

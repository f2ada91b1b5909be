/*
 * Passes the stored message to showEncryptedMessage on the sender's api object, which must be an
 * AddMoneyPresenter or the cast throws; nothing else is done with the target.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyPresenter;

public final class NotifyStringTask
        implements EcommerceWebController.Task {

    public final BankRequestSender target;
    public final String        message;

    @Override
    public final void run() {
        ((AddMoneyPresenter) target.api).showEncryptedMessage(message);
    }

    public NotifyStringTask(BankRequestSender target, String message) {
        this.target = target;
        this.message = message;
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyPresenter;

/**
 * Forwards a string to showEncryptedMessage; here the presenter is reached through outer, not
 * owner, and must be an AddMoneyPresenter.
 */
public final class NotifyStringTask
        implements EcommerceWebController.Task {

    public final ListenerOwner target;
    public final String        message;

    @Override
    public final void run() {
        ListenerOwner t = target;
        String msg = message;
        ((AddMoneyPresenter) t.outer.presenter).showEncryptedMessage(msg);
    }

    public NotifyStringTask(ListenerOwner target, String message) {
        this.target = target;
        this.message = message;
    }
}

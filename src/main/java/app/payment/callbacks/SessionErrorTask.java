/*
 * Task that reports a PIN check failure to a PinChangePresenter as a null result plus the message,
 * making the same call as ErrorMessageTask2 through owner.listener.listener.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.PinChangePresenter;

public final class SessionErrorTask implements EcommerceWebController.Task {
    public final ArrownetCallback owner;
    public final String message;
    @Override public final void run() { ((PinChangePresenter) owner.listener.listener).onPinCheckResult(null, message); }
    public SessionErrorTask(ArrownetCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}

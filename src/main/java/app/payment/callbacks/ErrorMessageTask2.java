/*
 * Task that reports a PIN check failure to a PinChangePresenter as a null result plus the message;
 * owner.listener.listener must be that presenter type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.PinChangePresenter;

public final class ErrorMessageTask2 implements EcommerceWebController.Task {
    public final ArrownetCallback owner;
    public final String message;
    @Override public final void run() { ((PinChangePresenter) owner.listener.listener).onPinCheckResult(null, message); }
    public ErrorMessageTask2(ArrownetCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}

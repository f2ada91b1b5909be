/*
 * Reports a service-charge failure to the owner's listener as a null response plus the stored
 * message; the listener must be a SendMoneyPresenter or the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.SendMoneyPresenter;

public final class ErrorDispatchTask
        implements EcommerceWebController.Task {

    public final SendMoneyDebugCallback target;
    public final String          message;

    @Override
    public final void run() {
        ((SendMoneyPresenter) target.owner.listener).onServiceChargeResponse(null, message);
    }

    public ErrorDispatchTask(SendMoneyDebugCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}

/*
 * Queued task that, when run, calls showServiceCharge on the NeaPaymentPresenter at
 * owner.outer.wrapped with a null result and the stored message, so the presenter receives text
 * only.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;

public final class ShowFailureTask implements EcommerceWebController.Task {
    public final ElectricityCallback owner;
    public final String message;

    public ShowFailureTask(ElectricityCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) this.owner.outer.wrapped).showServiceCharge(null, message);
    }
}

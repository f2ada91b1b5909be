/*
 * Delivers transaction details to onServiceChargeResult with an empty message, the success form
 * opposite MessageNotifyTask's null details plus message; target.owner.presenter must be a
 * ServiceChargePresenter or the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.ServiceChargePresenter;

public final class PayloadDeliveryTask
        implements EcommerceWebController.Task {

    public final ChargeDetailsCallback      target;
    public final TransactionDetails payload;

    @Override
    public final void run() {
        ((ServiceChargePresenter) target.owner.presenter).onServiceChargeResult(payload, "");
    }

    public PayloadDeliveryTask(ChargeDetailsCallback target, TransactionDetails payload) {
        this.target = target;
        this.payload = payload;
    }
}

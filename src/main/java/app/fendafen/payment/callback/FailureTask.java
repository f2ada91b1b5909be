/*
 * Delivers a service-charge HTTP error later: run calls showServiceCharge with null, which shows
 * the error screen and fails SimpleTransaction verification.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class FailureTask implements EcommerceWebController.Task {

    public final ServiceChargeCallback owner;
    public final String message;

    public FailureTask(ServiceChargeCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).showServiceCharge(null, message);
    }

}

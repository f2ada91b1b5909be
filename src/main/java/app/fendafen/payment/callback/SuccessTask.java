/*
 * Delivers a service-charge response later: run hands it to showServiceCharge with an empty
 * message, which builds the cash-back details or reports the response description.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class SuccessTask implements EcommerceWebController.Task {

    public final ServiceChargeCallback owner;
    public final TransactionDetails result;

    public SuccessTask(ServiceChargeCallback owner, TransactionDetails result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).showServiceCharge(result, "");
    }

}

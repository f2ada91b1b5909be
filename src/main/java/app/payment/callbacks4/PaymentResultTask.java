/*
 * Passes a CommissionResponse to handleResponseCode on the owner's view's presenter together with
 * an empty message, the same method the payment error and failure tasks call with null.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class PaymentResultTask implements EcommerceWebController.Task {
    public final ConfirmationCallback owner;
    public final CommissionResponse response;

    public PaymentResultTask(ConfirmationCallback owner, CommissionResponse response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.view.presenter).handleResponseCode(this.response, "");
    }
}

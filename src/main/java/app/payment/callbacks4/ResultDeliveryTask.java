/*
 * Passes TransactionDetails to handleServiceChargeResponse on the presenter reached through the
 * PaymentCallback owner's view, with an empty message, the counterpart of ErrorDeliveryTask's null
 * response and message.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class ResultDeliveryTask implements EcommerceWebController.Task {
    public final PaymentCallback owner;
    public final TransactionDetails response;

    public ResultDeliveryTask(PaymentCallback owner, TransactionDetails response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.view.presenter).handleServiceChargeResponse(this.response, "");
    }
}

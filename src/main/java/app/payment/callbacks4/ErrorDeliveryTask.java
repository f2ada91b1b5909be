/*
 * When run, passes a null response and the stored message to handleServiceChargeResponse on the
 * presenter behind the PaymentCallback owner's view, cast to SendOrRequestPresenter.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class ErrorDeliveryTask implements EcommerceWebController.Task {
    public final PaymentCallback owner;
    public final String message;

    public ErrorDeliveryTask(PaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.view.presenter).handleServiceChargeResponse(null, this.message);
    }
}

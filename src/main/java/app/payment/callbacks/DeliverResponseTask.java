/*
 * Queued task that, when run, passes the stored BaseResponse to onPaymentResult on the
 * ArrowNetPresenter at owner.callbackHost.listener, with an empty message. DeliverMessageTask
 * instead targets onVerificationResult and sends a message only.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ArrowNetPresenter;
import app.model.response2.BaseResponse;

public final class DeliverResponseTask implements EcommerceWebController.Task {
    public final ArrowNetPaymentCallback owner;
    public final BaseResponse response;

    public DeliverResponseTask(ArrowNetPaymentCallback owner, BaseResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        ((ArrowNetPresenter) this.owner.callbackHost.listener).onPaymentResult(this.response, "");
    }
}

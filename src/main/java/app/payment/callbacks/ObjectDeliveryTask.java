package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.EpsPaymentResponseHandler;

/**
 * Sends a commission response to onCodeResponse with an empty message; t.view.service must be an
 * EpsPaymentResponseHandler or the cast throws.
 */
public final class ObjectDeliveryTask
        implements EcommerceWebController.Task {

    public final ResultCallback        target;
    public final CommissionResponse    payload;

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler) target.view.service).onCodeResponse(payload, "");
    }

    public ObjectDeliveryTask(ResultCallback target, CommissionResponse payload) {
        this.target = target;
        this.payload = payload;
    }
}

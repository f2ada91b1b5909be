package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.EpsPaymentResponseHandler;
import okhttp3.ResponseBody;

/**
 * Queued by ErrorResponseCallback when the presenter is attached: runs the same
 * EpsPaymentResponseHandler.onRawResponse call that ErrorResponseCallback makes directly when it
 * is detached.
 */
public final class ResponseForwardTask implements EcommerceWebController.Task {
    public final ErrorResponseCallback owner;
    public final ResponseBody payload;

    public ResponseForwardTask(ErrorResponseCallback owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler) owner.view.service).onRawResponse(payload, "");
    }
}

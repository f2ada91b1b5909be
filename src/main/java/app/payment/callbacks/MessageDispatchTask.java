package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.EpsPaymentResponseHandler;

/**
 * Reports a raw response failure as null plus the message; t.view.service must be an
 * EpsPaymentResponseHandler for the cast to succeed.
 */
public final class MessageDispatchTask
        implements EcommerceWebController.Task {

    public final ErrorResponseCallback target;
    public final String                message;

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler) target.view.service).onRawResponse(null, message);
    }

    public MessageDispatchTask(ErrorResponseCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}

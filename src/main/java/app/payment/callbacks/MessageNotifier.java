/*
 * Holds an EpsBankAccountCallback and a message. On run it reads holder.service from that callback
 * at that moment and casts it to EpsPaymentResponseHandler, which throws ClassCastException if the
 * service is of another type.
 */
package app.payment.callbacks;

import app.presenter.payment.EpsPaymentResponseHandler;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted error task: EpsPaymentResponseHandler.onPaymentStatus receives a null result and the
 * message.
 */
public final class MessageNotifier implements EcommerceWebController.Task {
    public final EpsBankAccountCallback response;
    public final String message;

    public MessageNotifier(EpsBankAccountCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler)this.response.holder.service).onPaymentStatus(null, this.message);
    }
}

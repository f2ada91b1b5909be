/*
 * Queued by PaymentPresenter.onSuccess. It keeps the unread response body until run, which passes
 * it to handlePaymentResponse to be read, parsed and shown as a receipt or a message.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

import okhttp3.ResponseBody;

public final class PaymentSuccessTask implements EcommerceWebController.Task {
    public final PaymentPresenter holder;

    public final ResponseBody response;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handlePaymentResponse(response);
    }

    public PaymentSuccessTask(PaymentPresenter holder, ResponseBody response) {
        super();
        this.holder = holder;
        this.response = response;
    }
}

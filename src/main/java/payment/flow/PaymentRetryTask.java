/*
 * Queued by PaymentPresenter.onHttpError. When run, it calls handlePaymentResponse(null), which
 * hides progress and shows no error text.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentRetryTask implements EcommerceWebController.Task {
    public final PaymentPresenter holder;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handlePaymentResponse(null);
    }

    public PaymentRetryTask(PaymentPresenter holder) {
        super();
        this.holder = holder;
    }
}

/*
 * Queued by PaymentPresenter.onNetworkError. When run, it calls handlePaymentResponse(null), which
 * only hides progress because the error text is not kept.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureTask implements EcommerceWebController.Task {
    public final PaymentPresenter holder;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handlePaymentResponse(null);
    }

    public PaymentFailureTask(PaymentPresenter holder) {
        super();
        this.holder = holder;
    }
}

/*
 * Queued by PaymentCallbackPresenter on an HTTP error. When run, it calls onPaymentStatus with a
 * null status and the stored message.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureTask implements EcommerceWebController.Task {
    public final PaymentCallbackPresenter presenter;
    public final String message;
    public PaymentFailureTask(PaymentCallbackPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onPaymentStatus(null, message);
    }
}

/*
 * Queued by PaymentCallbackPresenter on a network error. When run, it calls onPaymentStatus with a
 * null status, which hides progress and hands the message to handleResult.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureMessageTask implements EcommerceWebController.Task {
    public final PaymentCallbackPresenter presenter;
    public final String message;
    public PaymentFailureMessageTask(PaymentCallbackPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onPaymentStatus(null, message);
    }
}

/*
 * PaymentSuccessCallback queues this when a network error arrives while isDetached is false.
 * Running it passes the stored message to onPaymentResult with a null transaction.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentErrorRunnable implements EcommerceWebController.Task {
    public final PaymentSuccessCallback outer;
    public final String message;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onPaymentResult(null,this.message);
    }

    public PaymentErrorRunnable(PaymentSuccessCallback outer, String message) {
        this.outer=outer;
        this.message=message;

    }

}

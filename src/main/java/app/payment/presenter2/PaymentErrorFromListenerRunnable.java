/*
 * Task that PaymentSuccessCallback posts for an HTTP error; when run, it delivers the stored
 * message to the contract's onPaymentResult with a null transaction.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentErrorFromListenerRunnable implements EcommerceWebController.Task {
    public final PaymentSuccessCallback outer;
    public final String message;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onPaymentResult(null,this.message);
    }

    public PaymentErrorFromListenerRunnable(PaymentSuccessCallback outer, String message) {
        this.outer=outer;
        this.message=message;

    }

}

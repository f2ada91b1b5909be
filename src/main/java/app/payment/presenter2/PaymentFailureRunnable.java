/*
 * Task that PaymentDataCallback posts on an HTTP error; running it calls the contract's
 * onSwitchResult with a null result and the stored error text.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureRunnable implements EcommerceWebController.Task {
    public final PaymentDataCallback outer;
    public final String message;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onSwitchResult(null,this.message);
    }

    public PaymentFailureRunnable(PaymentDataCallback outer, String message) {
        this.outer=outer;
        this.message=message;

    }

}

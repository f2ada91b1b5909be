/*
 * Task that PaymentDataCallback posts on a network error; running it calls the contract's
 * onSwitchResult with no result and the stored message.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureMessageRunnable implements EcommerceWebController.Task {
    public final PaymentDataCallback outer;
    public final String message;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onSwitchResult(null,this.message);
    }

    public PaymentFailureMessageRunnable(PaymentDataCallback outer, String message) {
        this.outer=outer;
        this.message=message;

    }

}

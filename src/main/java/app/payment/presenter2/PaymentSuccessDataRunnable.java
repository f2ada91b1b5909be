/*
 * Task that PaymentDataCallback posts on success; running it passes the stored CommissionResponse
 * to the contract's onSwitchResult with an empty message.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class PaymentSuccessDataRunnable implements EcommerceWebController.Task {
    public final PaymentDataCallback outer;
    public final CommissionResponse payload;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onSwitchResult(this.payload,"");
    }

    public PaymentSuccessDataRunnable(PaymentDataCallback outer, CommissionResponse response) {
        this.outer=outer;
        this.payload=response;

    }

}

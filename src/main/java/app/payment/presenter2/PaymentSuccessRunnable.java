/*
 * Task that PaymentSuccessCallback posts on success; running it passes the stored
 * TransactionResponse to the contract's onPaymentResult with an empty message.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class PaymentSuccessRunnable implements EcommerceWebController.Task {
    public final PaymentSuccessCallback outer;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onPaymentResult(this.payload,"");

    }

    public PaymentSuccessRunnable(PaymentSuccessCallback outer, TransactionResponse response) {
        this.outer=outer;
        this.payload=response;

    }

}

/*
 * Task that PaymentJsonCallback posts on success; running it hands the stored TransactionDetails
 * to the contract's onServiceCharge with an empty message.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class PaymentJsonSuccessRunnable implements EcommerceWebController.Task {
    public final PaymentJsonCallback outer;
    public final TransactionDetails payload;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onServiceCharge(this.payload,"");
    }

    public PaymentJsonSuccessRunnable(PaymentJsonCallback outer, TransactionDetails response) {
        this.outer=outer;
        this.payload=response;

    }

}

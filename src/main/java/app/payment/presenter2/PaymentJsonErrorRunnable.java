/*
 * Task that PaymentJsonCallback posts on an HTTP error; running it hands onServiceCharge a null
 * TransactionDetails and the stored message.
 */
package app.payment.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentJsonErrorRunnable implements EcommerceWebController.Task {
    public final PaymentJsonCallback outer;
    public final String message;

    @Override
    public final void run() {
        ((InternetPaymentPresenter) this.outer.presenter.contract).onServiceCharge(null,this.message);
    }

    public PaymentJsonErrorRunnable(PaymentJsonCallback outer, String message) {
        this.outer=outer;
        this.message=message;

    }

}

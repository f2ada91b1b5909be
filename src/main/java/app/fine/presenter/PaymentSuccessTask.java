/*
 * Task built by PaymentCallback on success. Its run hands the stored transaction response, with an
 * empty message, to handlePaymentResult on the presenter reached through the callback's holder.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class PaymentSuccessTask implements EcommerceWebController.Task {
    public final PaymentCallback callback;
    public final TransactionResponse data;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handlePaymentResult(this.data, "");
    }

    public PaymentSuccessTask(PaymentCallback callback, TransactionResponse data) {
        this.callback = callback;
        this.data = data;
    }
}

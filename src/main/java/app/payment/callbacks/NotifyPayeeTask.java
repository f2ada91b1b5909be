/*
 * Queued success task that hands the stored TransactionDetails to
 * BillPaymentPresenter.onServiceChargeResult with an empty message meaning no error; the view
 * reached through handler.handler must be that presenter or the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.BillPaymentPresenter;

public final class NotifyPayeeTask implements EcommerceWebController.Task {
    public final PayToMerchantQueryCallback handler;
    public final TransactionDetails result;

    public NotifyPayeeTask(PayToMerchantQueryCallback payToMerchantQueryCallback, TransactionDetails transactionDetails) {
        this.handler = payToMerchantQueryCallback;
        this.result = transactionDetails;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) this.handler.handler.view).onServiceChargeResult(this.result, "");
    }
}

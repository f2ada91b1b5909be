/*
 * Queued success task that passes the stored TransactionDetails to
 * BankPaymentPresenter.onServiceChargeResult with an empty message meaning no error;
 * handler.outer.view must be that presenter or the cast throws when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.BankPaymentPresenter;

public final class NotifyDebitResultTask implements EcommerceWebController.Task {
    public final NetworkErrorCallback handler;
    public final TransactionDetails result;

    public NotifyDebitResultTask(NetworkErrorCallback networkErrorCallback, TransactionDetails transactionDetails) {
        this.handler = networkErrorCallback;
        this.result = transactionDetails;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) this.handler.outer.view).onServiceChargeResult(this.result, "");
    }
}

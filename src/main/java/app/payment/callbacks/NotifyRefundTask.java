/*
 * Queued success task that gives the stored TransactionDetails to
 * NeaPaymentPresenter.showServiceCharge with an empty message meaning no error;
 * handler.outer.wrapped must be that presenter or the cast throws when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.NeaPaymentPresenter;

public final class NotifyRefundTask implements EcommerceWebController.Task {
    public final ElectricityCallback handler;
    public final TransactionDetails result;

    public NotifyRefundTask(ElectricityCallback electricityCallback, TransactionDetails transactionDetails) {
        this.handler = electricityCallback;
        this.result = transactionDetails;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) this.handler.outer.wrapped).showServiceCharge(this.result, "");
    }
}

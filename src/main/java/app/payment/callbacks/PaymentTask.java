/*
 * Queued task that, when run, delivers the stored TransactionResponse to onPaymentStatus of the
 * TransferToBankPresenter held in holder.presenter, with an empty message alongside the successful
 * result.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.TransferToBankPresenter;

public final class PaymentTask implements EcommerceWebController.Task {
    public final MoneyTransferHelper holder;

    public final TransactionResponse response;

    @Override
    public final void run() {
        ((TransferToBankPresenter) this.holder.presenter).onPaymentStatus(this.response, "");
    }

    public PaymentTask(MoneyTransferHelper holder, TransactionResponse response) {
        this.holder = holder;
        this.response = response;
    }
}

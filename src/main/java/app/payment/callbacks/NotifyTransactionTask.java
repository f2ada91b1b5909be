/*
 * Queued success task that passes the stored TransactionResponse to
 * WalletTransferPresenter.onPaymentResult with an empty message meaning no error;
 * handler.sender.service must be that presenter or the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.WalletTransferPresenter;

public final class NotifyTransactionTask implements EcommerceWebController.Task {
    public final DataCallbackB handler;
    public final TransactionResponse result;

    public NotifyTransactionTask(DataCallbackB dataCallbackB, TransactionResponse transactionResponse) {
        this.handler = dataCallbackB;
        this.result = transactionResponse;
    }

    @Override
    public final void run() {
        ((WalletTransferPresenter) this.handler.sender.service).onPaymentResult(this.result, "");
    }
}

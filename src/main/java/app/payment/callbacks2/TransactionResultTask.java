/*
 * Deferred form of TransactionCallback's success path: it holds the cast TransactionResponse, and
 * run passes it with an empty message to onTransactionResult on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;
import app.model.response2.TransactionResponse;

public final class TransactionResultTask implements EcommerceWebController.Task {
    public final TransactionCallback       callback;
    public final TransactionResponse       response;

    public TransactionResultTask(TransactionCallback callback,
                                 TransactionResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onTransactionResult(response, "");
    }
}

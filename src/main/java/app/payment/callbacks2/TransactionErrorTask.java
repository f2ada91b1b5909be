/*
 * Deferred form of TransactionCallback's HTTP-error path: reference receives the HTTP error text,
 * and run passes it with a null result to onTransactionResult on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class TransactionErrorTask implements EcommerceWebController.Task {
    public final TransactionCallback       callback;
    public final String                    reference;

    public TransactionErrorTask(TransactionCallback callback,
                                String              reference) {
        this.callback        = callback;
        this.reference       = reference;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onTransactionResult(null, reference);
    }
}

/*
 * Deferred form of TransactionCallback's network-error path: reference receives the network error
 * message, and run passes it with a null result to onTransactionResult on the callback's host
 * delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class TransactionQueryTask implements EcommerceWebController.Task {
    public final TransactionCallback       callback;
    public final String                    reference;

    public TransactionQueryTask(TransactionCallback callback,
                                String              reference) {
        this.callback       = callback;
        this.reference      = reference;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onTransactionResult(null, reference);
    }
}

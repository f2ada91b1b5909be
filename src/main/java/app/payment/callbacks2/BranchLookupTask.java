/*
 * Deferred form of BranchCallback's network-error path: query carries the error message, and run
 * passes a null list with it to onPaymentItems on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class BranchLookupTask implements EcommerceWebController.Task {
    public final BranchCallback       callback;
    public final String               query;

    public BranchLookupTask(BranchCallback callback,
                            String         query) {
        this.callback       = callback;
        this.query          = query;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onPaymentItems(null, query);
    }
}

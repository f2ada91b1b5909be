/*
 * Deferred form of BranchCallback's HTTP-error path: branchCode carries the HTTP error text, and
 * run passes a null list with it to onPaymentItems on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class BranchQueryTask implements EcommerceWebController.Task {
    public final BranchCallback       callback;
    public final String               branchCode;

    public BranchQueryTask(BranchCallback callback,
                           String         branchCode) {
        this.callback       = callback;
        this.branchCode     = branchCode;

    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onPaymentItems(null, branchCode);
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;

/**
 * Queued by BillPaymentCallback when the presenter is attached: runs the same
 * NeaPaymentPresenter.handleTransactionResult call that BillPaymentCallback makes directly when it
 * is detached.
 */
public final class BillPaymentErrorTask implements EcommerceWebController.Task {
    public final BillPaymentCallback owner;
    public final String message;

    public BillPaymentErrorTask(BillPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) owner.owner.wrapped).handleTransactionResult(null, message);
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;

/**
 * Queued by BillRequestCallback when the presenter is attached: runs the same
 * NeaPaymentPresenter.handleCashbackResult call that BillRequestCallback makes directly when it is
 * detached.
 */
public final class NeaCashbackErrorTask implements EcommerceWebController.Task {
    public final BillRequestCallback owner;
    public final String message;

    public NeaCashbackErrorTask(BillRequestCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) owner.owner.wrapped).handleCashbackResult(null, message);
    }
}

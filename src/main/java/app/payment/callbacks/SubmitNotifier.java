package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Queued by ReceiptHandler when the presenter is attached: runs the same
 * ServicePresenter.handleUserMessages call that ReceiptHandler makes directly when it is detached.
 */
public final class SubmitNotifier implements EcommerceWebController.Task {
    public final ReceiptHandler owner;
    public final String message;

    public SubmitNotifier(ReceiptHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServicePresenter) owner.target.manager).handleUserMessages(null, message);
    }
}

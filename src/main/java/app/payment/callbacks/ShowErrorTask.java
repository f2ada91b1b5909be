/*
 * Queued task that calls handleCashbackResult on the NeaPaymentPresenter in owner.owner.wrapped
 * with a null result and the stored message; the owner chain is read when the task runs.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;

public final class ShowErrorTask implements EcommerceWebController.Task {
    public final BillRequestCallback owner;
    public final String message;

    public ShowErrorTask(BillRequestCallback obj, String str) {
        this.owner = obj;
        this.message = str;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) this.owner.owner.wrapped).handleCashbackResult(null, message);
    }
}

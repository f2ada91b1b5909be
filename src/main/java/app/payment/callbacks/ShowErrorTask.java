/*
 * Queued task that, when run, calls handleCashbackResult on the NeaPaymentPresenter at
 * owner.owner.wrapped with a null result and the stored message, so only text is passed.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;

public final class ShowErrorTask implements EcommerceWebController.Task {
    public final BillRequestCallback owner;
    public final String message;

    public ShowErrorTask(BillRequestCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) this.owner.owner.wrapped).handleCashbackResult(null, message);
    }
}

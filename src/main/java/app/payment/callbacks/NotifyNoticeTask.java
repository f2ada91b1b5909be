/*
 * Queued task that, when run, calls onServiceChargeResult on the BankPaymentPresenter at
 * owner.outer.view with a null result and the stored message, so only the text is delivered.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

public final class NotifyNoticeTask implements EcommerceWebController.Task {
    public final NetworkErrorCallback owner;
    public final String message;

    public NotifyNoticeTask(NetworkErrorCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) this.owner.outer.view).onServiceChargeResult(null, message);
    }
}

/*
 * Queued task that, when run, calls onCheckResult on the PaymentPresenter at owner.owner.wrapped
 * with a null result and the stored message, so only the text reaches the presenter.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.payment.presenter3.PaymentPresenter;

public final class FinishTask implements EcommerceWebController.Task {
    public final PaymentStatusCallback owner;
    public final String message;

    public FinishTask(PaymentStatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) this.owner.owner.wrapped).onCheckResult(null, message);
    }
}

/*
 * Task that passes a null response and the stored message to onPaymentResponse on
 * owner.owner.service. That service must be a HonsPresenter or the cast throws when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.HonsPresenter;

public final class NotifyConfirmRunnable implements EcommerceWebController.Task {

    public final RefundCallback owner;
    public final String message;

    public NotifyConfirmRunnable(RefundCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((HonsPresenter) owner.owner.service).onPaymentResponse(null, message);
    }

}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServiceChargePresenter;

/**
 * Failure form for onServiceChargeResult: null details plus the message, the reverse of
 * PayloadDeliveryTask's details plus an empty string.
 */
public final class MessageNotifyTask
        implements EcommerceWebController.Task {

    public final ChargeDetailsCallback target;
    public final String        message;

    @Override
    public final void run() {
        ((ServiceChargePresenter) target.owner.presenter).onServiceChargeResult(null, message);
    }

    public MessageNotifyTask(ChargeDetailsCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}

/*
 * Task that passes a null response and the stored message to onTransactionResponse.
 * owner.owner.settingsPresenter must be a CustomerPayPresenter or the cast throws
 * ClassCastException when the task runs.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.CustomerPayPresenter;

public final class NotifyNoticeRunnable implements EcommerceWebController.Task {

    public final ChargeResultRelay owner;
    public final String message;

    public NotifyNoticeRunnable(ChargeResultRelay owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CustomerPayPresenter) owner.owner.settingsPresenter).onTransactionResponse(null, message);
    }

}

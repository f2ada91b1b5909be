/*
 * Task that passes a null confirmation and the stored message to onLandlineConfirmation.
 * owner.owner.manager must be a BankDepositPresenter or the cast throws ClassCastException when
 * the task runs.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankDepositPresenter;

public final class DepositErrorRunnable implements EcommerceWebController.Task {

    public final ChannelResultRelay owner;
    public final String message;

    public DepositErrorRunnable(ChannelResultRelay owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankDepositPresenter) owner.owner.manager).onLandlineConfirmation(null, message);
    }

}

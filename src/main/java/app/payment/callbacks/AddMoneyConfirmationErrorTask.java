package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyPresenter;

/**
 * Queued by BankResponseCallback when the presenter is attached: runs the same
 * AddMoneyPresenter.onAddMoneyConfirmation call that BankResponseCallback makes directly when it
 * is detached.
 */
public final class AddMoneyConfirmationErrorTask implements EcommerceWebController.Task {
    public final BankResponseCallback owner;
    public final String message;

    public AddMoneyConfirmationErrorTask(BankResponseCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) owner.sender.api).onAddMoneyConfirmation(null, message);
    }
}

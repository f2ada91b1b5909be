package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * Passes a null result and the message to onGettingCommissionInfo. The view is read from the owner at
 * run time.
 */
public final class AddMoneyCommissionErrorTask implements EcommerceWebController.Task {
    public final BillStatusCallback owner;
    public final String message;

    public AddMoneyCommissionErrorTask(BillStatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((AddMoneyBankTransferPresenter) this.owner.owner.view).onGettingCommissionInfo(null, message);
    }
}

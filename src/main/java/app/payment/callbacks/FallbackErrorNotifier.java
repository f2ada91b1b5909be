package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * Queued by AddMoneyOptionsCallback when the reply cannot be read: runs the same onGettingAmountList
 * call with the fixed message that it makes directly when the presenter is detached.
 */
public final class FallbackErrorNotifier implements EcommerceWebController.Task {
    public final AddMoneyOptionsCallback owner;

    public FallbackErrorNotifier(AddMoneyOptionsCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((AddMoneyBankTransferPresenter) owner.owner.presenter).onGettingAmountList(null, "Something went wrong. Please try again.");
    }
}

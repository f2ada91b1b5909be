package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * Queued by AddMoneyOptionsCallback when the presenter is attached: runs the same
 * AddMoneyBankTransferPresenter.onGettingAmountList call that AddMoneyOptionsCallback makes directly when it
 * is detached.
 */
public final class AmountListMessageNotifier implements EcommerceWebController.Task {
    public final AddMoneyOptionsCallback owner;
    public final String message;

    public AmountListMessageNotifier(AddMoneyOptionsCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((AddMoneyBankTransferPresenter) owner.owner.presenter).onGettingAmountList(null, message);
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.PaymentPresenter2;

/**
 * Queued by AddMoneyOptionsCallback when the presenter is attached: runs the same
 * PaymentPresenter2.onGettingAmountList call that AddMoneyOptionsCallback makes directly when it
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
        ((PaymentPresenter2) owner.owner.presenter).onGettingAmountList(null, message);
    }
}

/*
 * Task that reports an amount list failure to the PaymentPresenter2 at owner.owner.presenter, with
 * a null list and a fixed message rather than caller text.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.PaymentPresenter2;

public final class GenericErrorTask implements EcommerceWebController.Task {
    public final AddMoneyOptionsCallback owner;
    @Override public final void run() { ((PaymentPresenter2) owner.owner.presenter).onGettingAmountList(null, "Something went wrong. Please try again."); }
    public GenericErrorTask(AddMoneyOptionsCallback owner) {
        this.owner = owner;
    }
}

/*
 * Task that reports a failed bank removal to a BankPaymentPresenter's onRemoveBankResult as a null
 * result plus the message; owner.owner.view must be that presenter.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

public final class LoaderErrorTask implements EcommerceWebController.Task {
    public final BankUnlinkCallback owner;
    public final String message;
    @Override public final void run() { ((BankPaymentPresenter) owner.owner.view).onRemoveBankResult(null, message); }
    public LoaderErrorTask(BankUnlinkCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}

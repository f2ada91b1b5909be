/*
 * Task handed off by BankResponseCallback's HTTP-error path; it passes null plus the message to
 * onAddMoneyConfirmation of the AddMoneyPresenter at owner.sender.api.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyPresenter;

public final class SimpleErrorTask implements EcommerceWebController.Task {
    public final BankResponseCallback owner;
    public final String message;
    @Override public final void run() { ((AddMoneyPresenter) owner.sender.api).onAddMoneyConfirmation(null, message); }
    public SimpleErrorTask(BankResponseCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}

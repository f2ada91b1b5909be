/*
 * Queued task that, when run, reports the stored message to onTransactionStatus on the
 * GiveMoneyPresenter at owner.adapter.dismissible, passing null where a status result would go.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.GiveMoneyPresenter;

public final class NotifyErrorTask implements EcommerceWebController.Task {
    public final StatusHandler owner;
    public final String message;

    public NotifyErrorTask(StatusHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GiveMoneyPresenter) this.owner.adapter.dismissible).onTransactionStatus(null, message);
    }
}

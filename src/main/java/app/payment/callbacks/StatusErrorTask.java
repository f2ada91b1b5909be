package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyPresenter;

/**
 * Queued by BankRequestSender when the presenter is attached: runs the same AddMoneyPresenter.onAddMoneyStatus call that BankRequestSender makes
 * directly when it is detached.
 */
public final class StatusErrorTask implements EcommerceWebController.Task {
    public final BankRequestSender owner;
    public final String message;

    public StatusErrorTask(BankRequestSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) owner.api).onAddMoneyStatus(null, message);
    }
}

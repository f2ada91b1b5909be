package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AddMoneyPresenter;

/**
 * Queued by BankRequestSender when the presenter is attached: runs the same AddMoneyPresenter.onAddMoneyStatus call that BankRequestSender makes
 * directly when it is detached.
 */
public final class StatusSuccessTask implements EcommerceWebController.Task {
    public final BankRequestSender owner;
    public final TransactionResponse payload;

    public StatusSuccessTask(BankRequestSender owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) owner.api).onAddMoneyStatus(payload, "");
    }
}

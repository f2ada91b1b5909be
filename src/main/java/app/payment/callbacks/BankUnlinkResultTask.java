package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Queued by BankUnlinkCallback when the presenter is attached: runs the same BankPaymentPresenter.onRemoveBankResult call that BankUnlinkCallback makes
 * directly when it is detached.
 */
public final class BankUnlinkResultTask implements EcommerceWebController.Task {
    public final BankUnlinkCallback owner;
    public final TransactionResponse payload;

    public BankUnlinkResultTask(BankUnlinkCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.owner.view).onRemoveBankResult(payload, "");
    }
}

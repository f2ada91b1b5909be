/*
 * Queued task that, when run, passes the stored TransactionDetails with an empty message to
 * onChargeResponse. The target is the presenter at relay.owner.manager, which must be a
 * BankDepositPresenter or the cast throws.
 */
package app.payment.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.BankDepositPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class BankDepositChargeRunnable implements EcommerceWebController.Task {
    public BankDepositChargeRunnable(TransferResultRelay transferResultRelay, TransactionDetails transactionDetails) {
        this.relay = transferResultRelay;
        this.details = transactionDetails;
    }

    @Override
    public final void run() {
        ((BankDepositPresenter) this.relay.owner.manager).onChargeResponse(this.details, "");
    }

    public final TransactionDetails details;
    public final TransferResultRelay relay;
}

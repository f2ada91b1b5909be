/*
 * Queued task that, when run, passes the stored TransactionDetails with an empty message to
 * onServiceChargeResponse. The target is callback.owner.listener, which must be a
 * SendMoneyPresenter or the cast throws. Both fields are final and set only by the constructor.
 */
package app.payment.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.SendMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SendMoneyServiceChargeRunnable implements EcommerceWebController.Task {
    public SendMoneyServiceChargeRunnable(SendMoneyDebugCallback sendMoneyDebugCallback, TransactionDetails transactionDetails) {
        this.callback = sendMoneyDebugCallback;
        this.details = transactionDetails;
    }

    @Override
    public final void run() {
        ((SendMoneyPresenter) this.callback.owner.listener).onServiceChargeResponse(this.details, "");
    }

    public final SendMoneyDebugCallback callback;
    public final TransactionDetails details;
}

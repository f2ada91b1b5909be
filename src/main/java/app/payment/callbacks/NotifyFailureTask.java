/*
 * Queued task that, when run, calls onTransactionResult on the BankPaymentPresenter at
 * owner.requester.view with a null result and the stored message, so the presenter gets text only.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

public final class NotifyFailureTask implements EcommerceWebController.Task {
    public final TransactionResultCallback owner;
    public final String message;

    public NotifyFailureTask(TransactionResultCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) this.owner.requester.view).onTransactionResult(null, message);
    }
}

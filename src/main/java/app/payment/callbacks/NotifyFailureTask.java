package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Passes a null result and the message to BankPaymentPresenter. The view is read from the owner
 * only at run time.
 */
public final class NotifyFailureTask implements EcommerceWebController.Task {
    public final TransactionResultCallback owner;
    public final String message;

    public NotifyFailureTask(TransactionResultCallback obj, String str) {
        this.owner = obj;
        this.message = str;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) this.owner.requester.view).onTransactionResult(null, message);
    }
}

/*
 * Task queued by CreditCardPresenterCallbackE on success; running it passes the stored transaction
 * response to sendPaymentMessage.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class LoadedDataRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackE presenter;
    public final TransactionResponse data;

    public LoadedDataRunnable(CreditCardPresenterCallbackE creditCardPresenterCallbackE, TransactionResponse txnResponse) {
        this.presenter = creditCardPresenterCallbackE;
        this.data = txnResponse;
    }

    /**
     * An empty message marks success, and the view must also be a PaymentPresenter or the cast
     * fails when the task runs.
     */
    @Override
    public final void run() {
        ((PaymentPresenter)presenter.target.view).sendPaymentMessage(data, "");
    }
}

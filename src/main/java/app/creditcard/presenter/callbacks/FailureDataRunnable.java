/*
 * Task queued by CreditCardPresenterCallbackC on success; running it hands the stored transaction
 * response to onTransactionStatus.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class FailureDataRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackC presenter;
    public final TransactionResponse data;

    public FailureDataRunnable(CreditCardPresenterCallbackC presenterCallbackC, TransactionResponse txnResponse) {
        this.presenter = presenterCallbackC;
        this.data = txnResponse;
    }

    /**
     * An empty message marks success here, and the view must also be a PaymentPresenter or the
     * cast fails.
     */
    @Override
    public final void run() {
        ((PaymentPresenter) presenter.target.view).onTransactionStatus(data, "");
    }
}

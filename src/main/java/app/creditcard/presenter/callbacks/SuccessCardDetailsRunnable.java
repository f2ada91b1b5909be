/*
 * Task queued by CreditCardPresenterCallbackA on success; running it passes the stored transaction
 * details to onServiceChargeResponse.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class SuccessCardDetailsRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackA presenter;
    public final TransactionDetails details;

    public SuccessCardDetailsRunnable(CreditCardPresenterCallbackA presenterCallbackA, TransactionDetails details) {
        this.presenter = presenterCallbackA;
        this.details = details;
    }

    /**
     * An empty message marks success, and the view must also be a PaymentPresenter or the cast
     * fails when the task runs.
     */
    @Override
    public final void run() {
        ((PaymentPresenter) presenter.target.view).onServiceChargeResponse(details, "");
    }
}

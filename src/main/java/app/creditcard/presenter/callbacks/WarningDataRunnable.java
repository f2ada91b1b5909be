/*
 * Task queued by CreditCardPresenterCallbackD on success; running it passes the stored card list
 * reply to onTransactionResponse.
 */
package app.creditcard.presenter.callbacks;

import app.creditcard.response.model.CreditCardResponse;
import app.brividex.helpers.EcommerceWebController;

public final class WarningDataRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackD presenter;
    public final CreditCardResponse data;

    public WarningDataRunnable(CreditCardPresenterCallbackD creditCardPresenterCallbackD, CreditCardResponse ccResponse) {
        this.presenter = creditCardPresenterCallbackD;
        this.data = ccResponse;
    }

    /**
     * An empty message marks success, and the view must also be a PaymentPresenter or the cast
     * fails when the task runs.
     */
    @Override
    public final void run() {
        ((PaymentPresenter)presenter.target.view).onTransactionResponse(data, "");
    }
}

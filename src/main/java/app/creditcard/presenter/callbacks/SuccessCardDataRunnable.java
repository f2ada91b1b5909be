/*
 * Task queued by CreditCardPresenterCallbackB on success; running it passes the stored commission
 * response to onPaymentResponse.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class SuccessCardDataRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackB presenter;
    public final CommissionResponse data;

    public SuccessCardDataRunnable(CreditCardPresenterCallbackB presenterCallbackB, CommissionResponse response) {
        this.presenter = presenterCallbackB;
        this.data = response;
    }

    /**
     * An empty message marks success, and the view must also be a PaymentPresenter or the cast
     * fails when this runs.
     */
    @Override
    public final void run() {
        ((PaymentPresenter) presenter.target.view).onPaymentResponse(data, "");
    }
}

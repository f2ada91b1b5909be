/*
 * Holds a network error message until the queued task runs, then passes it with a null response to
 * onPaymentResponse.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by CreditCardPresenterCallbackB.onNetworkError. run() reports the stored message with a
 * null response.
 */
public final class NetworkErrorMessageRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackB presenter;
    public final String message;

    public NetworkErrorMessageRunnable(CreditCardPresenterCallbackB presenterCallbackB, String message) {
        this.presenter = presenterCallbackB;
        this.message = message;
    }

    /**
     * presenter.target.view must be a PaymentPresenter, or the cast throws.
     */
    @Override
    public final void run() {
        ((PaymentPresenter) presenter.target.view).onPaymentResponse(null, message);
    }
}

/*
 * Holds a network failure message until the queued task runs, then passes it with a null response
 * to onTransactionStatus.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by CreditCardPresenterCallbackC.onNetworkError. run() reports the stored message with a
 * null response.
 */
public final class NetworkFailureMessageRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackC presenter;
    public final String message;

    public NetworkFailureMessageRunnable(CreditCardPresenterCallbackC presenterCallbackC, String message) {
        this.presenter = presenterCallbackC;
        this.message = message;
    }

    /**
     * presenter.target.view must be a PaymentPresenter, or the cast throws.
     */
    @Override
    public final void run() {
        ((PaymentPresenter) presenter.target.view).onTransactionStatus(null, message);
    }
}

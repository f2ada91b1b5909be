package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by CreditCardPresenterCallbackA.onHttpError and onNetworkError. run() reports the stored message with a null
 * response.
 */
public final class SuccessMessageRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackA presenter;
    public final String message;

    public SuccessMessageRunnable(CreditCardPresenterCallbackA presenterCallbackA, String message) {
        this.presenter = presenterCallbackA;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.target.view).onServiceChargeResponse(null, message);
    }
}

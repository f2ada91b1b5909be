/*
 * Queued by CreditCardPresenterCallbackD.onHttpError when the presenter is not detached; run()
 * passes a null response and the stored error message to onTransactionResponse through the
 * callback's target view.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class HttpWarningMessageRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackD presenter;
    public final String message;

    public HttpWarningMessageRunnable(CreditCardPresenterCallbackD creditCardPresenterCallbackD, String message) {
        this.presenter = creditCardPresenterCallbackD;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter)presenter.target.view).onTransactionResponse(null, message);
    }
}

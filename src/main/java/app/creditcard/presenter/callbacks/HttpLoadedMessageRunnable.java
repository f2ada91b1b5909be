/*
 * Queued by CreditCardPresenterCallbackE.onHttpError when the presenter is attached; run() reports
 * the stored error message to sendPaymentMessage with a null response, reaching the presenter
 * through the callback's target.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class HttpLoadedMessageRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackE presenter;
    public final String message;

    public HttpLoadedMessageRunnable(CreditCardPresenterCallbackE creditCardPresenterCallbackE, String message) {
        this.presenter = creditCardPresenterCallbackE;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter)presenter.target.view).sendPaymentMessage(null, message);
    }
}

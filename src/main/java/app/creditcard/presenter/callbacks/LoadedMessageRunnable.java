/*
 * Task queued by CreditCardPresenterCallbackE for network errors; it sends null and the stored
 * text to sendPaymentMessage.
 */
package app.creditcard.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class LoadedMessageRunnable implements EcommerceWebController.Task {
    public final CreditCardPresenterCallbackE presenter;
    public final String message;

    public LoadedMessageRunnable(CreditCardPresenterCallbackE creditCardPresenterCallbackE, String message) {
        this.presenter = creditCardPresenterCallbackE;
        this.message = message;
    }

    /**
     * The view is read through the callback's target at run time, not when the task is built.
     */
    @Override
    public final void run() {
        ((PaymentPresenter)presenter.target.view).sendPaymentMessage(null, message);
    }
}

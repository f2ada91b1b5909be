/*
 * Task queued by PaymentRequestPresenter on a network error; it calls requestPayment with a null
 * response and the saved message, which shows the error screen.
 */
package app.insurance.premium.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class RequestFailureTask implements EcommerceWebController.Task {
    public final PaymentRequestPresenter presenter;
    public final String message;

    public RequestFailureTask(PaymentRequestPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).requestPayment(null, message);
    }
}

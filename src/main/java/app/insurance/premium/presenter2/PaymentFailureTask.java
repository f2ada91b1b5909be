/*
 * Task queued by PaymentPresenter on an HTTP error; like PaymentErrorTask, it calls
 * handlePaymentResponse with a null response and the saved message.
 */
package app.insurance.premium.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureTask implements EcommerceWebController.Task {
    public final PaymentPresenter presenter;
    public final String message;

    public PaymentFailureTask(PaymentPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handlePaymentResponse(null, message);
    }
}

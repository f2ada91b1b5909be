/*
 * Task queued by PaymentPresenter on a network error; it calls handlePaymentResponse with a null
 * response and the saved message, reaching the presenter through presenter.host.view.
 */
package app.insurance.premium.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentErrorTask implements EcommerceWebController.Task {
    public final PaymentPresenter presenter;
    public final String message;

    public PaymentErrorTask(PaymentPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handlePaymentResponse(null, message);
    }
}

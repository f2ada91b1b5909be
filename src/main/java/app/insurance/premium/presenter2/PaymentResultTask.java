/*
 * Task queued by PaymentPresenter on success; it hands the saved CommissionResponse to
 * handlePaymentResponse with an empty message, through presenter.host.view.
 */
package app.insurance.premium.presenter2;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class PaymentResultTask implements EcommerceWebController.Task {
    public final PaymentPresenter presenter;
    public final CommissionResponse result;

    public PaymentResultTask(PaymentPresenter presenter, CommissionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handlePaymentResponse(result, "");
    }
}

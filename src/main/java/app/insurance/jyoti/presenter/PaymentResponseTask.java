/*
 * Queued by VerifyCallbackPresenter on success. When run, it passes the stored poll reply to
 * onPaymentResponse with an empty error text, where the response and status codes pick the
 * outcome.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class PaymentResponseTask implements EcommerceWebController.Task {
    public final VerifyCallbackPresenter presenter;
    public final CommissionResponse response;
    public PaymentResponseTask(VerifyCallbackPresenter presenter, CommissionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }
    @Override
    public final void run() {

        ((JyotiInsurancePresenter) presenter.holder.view).onPaymentResponse(response, "");
    }

}

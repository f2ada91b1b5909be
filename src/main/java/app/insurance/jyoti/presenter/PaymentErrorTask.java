/*
 * Queued by VerifyCallbackPresenter on a network error. When run, it calls onPaymentResponse with
 * a null response and the stored message.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentErrorTask implements EcommerceWebController.Task {
    public final VerifyCallbackPresenter presenter;
    public final String message;
    public PaymentErrorTask(VerifyCallbackPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onPaymentResponse(null, message);
    }
}

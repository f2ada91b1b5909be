/*
 * Queued by PaymentCallbackPresenter on success. When run, it passes the stored status to
 * onPaymentStatus with an empty error text, and a code of 105 there starts the five-second
 * verification poll.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class PaymentStatusTask implements EcommerceWebController.Task {
    public final PaymentCallbackPresenter presenter;
    public final TransactionResponse status;
    public PaymentStatusTask(PaymentCallbackPresenter presenter, TransactionResponse status) {
        this.presenter = presenter;
        this.status = status;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onPaymentStatus(status, "");
    }
}

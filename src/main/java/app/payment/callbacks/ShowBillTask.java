/*
 * Holds one CommissionResponse, fixed at construction, for a PaymentCodeCallback. The presenter is
 * looked up through the callback's handler only when run executes, so whichever view the handler
 * holds at that moment receives the result.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Task whose run passes the CommissionResponse with an empty message to
 * BillPaymentPresenter.onPaymentCodeResult; ShowPromptTask covers failures.
 */
public final class ShowBillTask implements EcommerceWebController.Task {
    public final PaymentCodeCallback owner;
    public final CommissionResponse payload;

    @Override
    public final void run() {
        // The cast throws ClassCastException if the view is not a BillPaymentPresenter.
        BillPaymentPresenter presenter = (BillPaymentPresenter) owner.handler.view;
        CommissionResponse result = this.payload;

        presenter.onPaymentCodeResult(result, "");
    }

    public ShowBillTask(PaymentCodeCallback owner, CommissionResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}

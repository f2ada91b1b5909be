/*
 * Task that hands the stored commission result to onPaymentResponse with an empty error string.
 * owner.owner.service must be a HonsPresenter, otherwise the cast throws ClassCastException when
 * the task runs.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.HonsPresenter;

public final class DeliverConfirmRunnable implements EcommerceWebController.Task {

    public final RefundCallback owner;
    public final CommissionResponse result;

    public DeliverConfirmRunnable(RefundCallback owner, CommissionResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ((HonsPresenter) owner.owner.service).onPaymentResponse(result, "");
    }

}

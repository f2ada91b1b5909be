/*
 * Task that hands the stored commission result to onTransferResult with an empty error string.
 * owner.owner.view must be a BankPaymentPresenter, or the cast throws ClassCastException when the
 * task is run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.BankPaymentPresenter;

public final class DeliverResultRunnable implements EcommerceWebController.Task {

    public final TransferResultCallback owner;
    public final CommissionResponse result;

    public DeliverResultRunnable(TransferResultCallback owner, CommissionResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.owner.view).onTransferResult(result, "");
    }

}

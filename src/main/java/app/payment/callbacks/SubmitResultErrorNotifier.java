package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Queued by PayToMerchantCallback on an HTTP error: runs the same onSubmitResult(null, "") call it
 * makes directly when the presenter is detached.
 */
public final class SubmitResultErrorNotifier implements EcommerceWebController.Task {
    public final PayToMerchantCallback owner;

    public SubmitResultErrorNotifier(PayToMerchantCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.outer.view).onSubmitResult(null, "");
    }
}

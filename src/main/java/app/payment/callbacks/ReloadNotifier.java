package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Queued by PayToMerchantCallback on a network error: runs the same onSubmitResult(null, "") call it
 * makes directly when the presenter is detached.
 */
public final class ReloadNotifier implements EcommerceWebController.Task {
    public final PayToMerchantCallback owner;

    public ReloadNotifier(PayToMerchantCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.outer.view).onSubmitResult(null, "");
    }
}

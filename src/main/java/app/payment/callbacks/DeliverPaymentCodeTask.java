package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;
import app.model.response2.CommissionResponse;

/**
 * Queued by PayToMerchantCallback2 when the presenter is attached: runs the same BillPaymentPresenter.onPaymentCodeResult call that PayToMerchantCallback2 makes
 * directly when it is detached.
 */
public final class DeliverPaymentCodeTask implements EcommerceWebController.Task {
    public final PayToMerchantCallback2 owner;
    public final CommissionResponse payload;

    public DeliverPaymentCodeTask(PayToMerchantCallback2 owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.handler.view).onPaymentCodeResult(payload, "");
    }
}

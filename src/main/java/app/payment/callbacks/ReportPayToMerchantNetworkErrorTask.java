package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Queued by PayToMerchantCallback2 when the presenter is attached: runs the same BillPaymentPresenter.onPaymentCodeResult call that PayToMerchantCallback2 makes
 * directly when it is detached.
 */
public final class ReportPayToMerchantNetworkErrorTask implements EcommerceWebController.Task {
    public final PayToMerchantCallback2 owner;
    public final String message;

    public ReportPayToMerchantNetworkErrorTask(PayToMerchantCallback2 owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.handler.view).onPaymentCodeResult(null, message);
    }
}

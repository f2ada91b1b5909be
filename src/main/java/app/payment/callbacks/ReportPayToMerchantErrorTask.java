package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * PaymentCodeCallback queues this for HTTP errors. It passes a null result and the message to
 * onPaymentCodeResult.
 */
public final class ReportPayToMerchantErrorTask implements EcommerceWebController.Task {
    public final PaymentCodeCallback owner;
    public final String message;

    public ReportPayToMerchantErrorTask(PaymentCodeCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) this.owner.handler.view).onPaymentCodeResult(null, message);
    }
}

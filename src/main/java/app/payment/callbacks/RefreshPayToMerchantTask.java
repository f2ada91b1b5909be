/*
 * Queued task that, when run, calls submitPendingPayment on the BillPaymentPresenter at
 * owner.handler.view. PayToMerchantQueryCallback queues it on network errors, and it carries no
 * message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

public final class RefreshPayToMerchantTask implements EcommerceWebController.Task {
    public final PayToMerchantQueryCallback owner;

    public RefreshPayToMerchantTask(PayToMerchantQueryCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) this.owner.handler.view).submitPendingPayment();
    }
}

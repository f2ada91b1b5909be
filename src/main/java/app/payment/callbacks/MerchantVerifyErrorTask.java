package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Queued by PayToMerchantRequester when the presenter is attached: runs the same
 * BillPaymentPresenter.onTransactionVerified call that PayToMerchantRequester makes directly when
 * it is detached.
 */
public final class MerchantVerifyErrorTask implements EcommerceWebController.Task {
    public final PayToMerchantRequester owner;
    public final String message;

    public MerchantVerifyErrorTask(PayToMerchantRequester owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.view).onTransactionVerified(null, message);
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Queued by PayToMerchantRequester when the presenter is attached: runs the same
 * BillPaymentPresenter.showEncryptedMessage call that PayToMerchantRequester makes directly when
 * it is detached.
 */
public final class MerchantMessageTask implements EcommerceWebController.Task {
    public final PayToMerchantRequester owner;
    public final String message;

    public MerchantMessageTask(PayToMerchantRequester owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.view).showEncryptedMessage(message);
    }
}

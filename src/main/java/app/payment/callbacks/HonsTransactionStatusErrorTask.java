/*
 * Task that reports a failed Hons transaction-status lookup by calling onTransactionStatus with a
 * null result and the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.HonsPresenter;

public final class HonsTransactionStatusErrorTask implements EcommerceWebController.Task {
    public final HonsPaymentCallback owner;
    public final String payload;

    /**
     * Reaches the HonsPresenter through owner.owner.service; a presenter of any other type makes
     * the cast throw.
     */
    @Override
    public final void run() {
        ((HonsPresenter) owner.owner.service).onTransactionStatus(null, payload);
    }

    public HonsTransactionStatusErrorTask(HonsPaymentCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

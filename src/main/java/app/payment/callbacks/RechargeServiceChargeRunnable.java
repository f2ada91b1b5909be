/*
 * Deferred task that reports transaction info with no result: run passes null and the stored
 * message to onGettingTransactionInfo. The callback's owner.service must be a TopupPresenter, or
 * the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.TopupPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class RechargeServiceChargeRunnable implements EcommerceWebController.Task {
    public RechargeServiceChargeRunnable(RechargeCallback rechargeCallback, String message) {
        this.callback = rechargeCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TopupPresenter) this.callback.owner.service).onGettingTransactionInfo(null, this.message);
    }

    /**
     * owner.service is read when run executes.
     */
    public final RechargeCallback callback;
    public final String message;
}

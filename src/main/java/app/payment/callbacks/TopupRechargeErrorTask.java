/*
 * A task that reports a failed mobile recharge to the TopupPresenter at holder.service as a null
 * result with the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TopupPresenter;

public final class TopupRechargeErrorTask implements EcommerceWebController.Task {
    public final RechargeService holder;

    public final String message;

    @Override
    public final void run() {
        ((TopupPresenter) this.holder.service).onMobileRecharge(null, this.message);
    }

    public TopupRechargeErrorTask(RechargeService holder, String message) {
        this.holder = holder;
        this.message = message;
    }
}

/*
 * Queued task that asks the TopupPresenter held by target.owner.service to confirm the recharge;
 * it carries no data of its own.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TopupPresenter;

public final class FlushTask
        implements EcommerceWebController.Task {

    public final RechargeCallback target;

    @Override
    public final void run() {
        ((TopupPresenter) target.owner.service).confirmRecharge();
    }

    public FlushTask(RechargeCallback target) {
        this.target = target;
    }
}

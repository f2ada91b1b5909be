/*
 * Reruns the landline transaction with the amount, pin and number already stored on the presenter,
 * which must be a LandlinePresenter held as target.holder.context.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.LandlinePresenter;

public final class RefreshTask
        implements EcommerceWebController.Task {

    public final LandlineServiceChargeCallback target;

    @Override
    public final void run() {
        LandlinePresenter p = (LandlinePresenter) target.holder.context;
        p.performTransaction(p.amount, p.pin, p.number);
    }

    public RefreshTask(LandlineServiceChargeCallback target) {
        this.target = target;
    }
}

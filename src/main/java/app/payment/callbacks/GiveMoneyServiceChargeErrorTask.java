/*
 * Task that reports a service-charge failure to the GiveMoneyPresenter by calling onServiceCharge
 * with a null result and the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.GiveMoneyPresenter;

public final class GiveMoneyServiceChargeErrorTask implements EcommerceWebController.Task {
    public final CloseHandler owner;
    public final String payload;

    /**
     * The presenter is found through owner.adapter.dismissible and must be a GiveMoneyPresenter
     * for the cast to succeed.
     */
    @Override
    public final void run() {
        ((GiveMoneyPresenter) owner.adapter.dismissible).onServiceCharge(null, payload);
    }

    public GiveMoneyServiceChargeErrorTask(CloseHandler owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

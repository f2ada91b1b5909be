/*
 * Task that reports a commission lookup failure to a TopupPresenter as a null CommissionResponse
 * plus the message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TopupPresenter;

public final class AlertMessageTask implements EcommerceWebController.Task {
    public final MobileRechargeListener owner;
    public final String message;
    /**
     * Reaches the presenter through two hops, owner.service.service, and that object must be a
     * TopupPresenter.
     */
    @Override public final void run() { ((TopupPresenter) owner.service.service).onGettingCommissionInfo(null, message); }
    public AlertMessageTask(MobileRechargeListener owner, String message) {
        this.owner = owner; this.message = message;
    }
}

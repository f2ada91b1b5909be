package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TopupPresenter;

/**
 * Queued by MobileRechargeListener when the presenter is attached: runs the same
 * TopupPresenter.onGettingCommissionInfo call that MobileRechargeListener makes directly when it
 * is detached.
 */
public final class TopupCommissionErrorTask implements EcommerceWebController.Task {
    public final MobileRechargeListener owner;
    public final String message;

    public TopupCommissionErrorTask(MobileRechargeListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TopupPresenter) owner.service.service).onGettingCommissionInfo(null, message);
    }
}

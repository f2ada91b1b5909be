package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MimevelPresenter;

/**
 * Queued by ControllerCallback when the presenter is attached: runs the same
 * MimevelPresenter.onRechargeResponse call that ControllerCallback makes directly when it is
 * detached.
 */
public final class MimevelHttpErrorRunnable implements EcommerceWebController.Task {
    public final ControllerCallback owner;
    public final String message;

    public MimevelHttpErrorRunnable(ControllerCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MimevelPresenter) owner.handler.controller).onRechargeResponse(null, message);
    }
}

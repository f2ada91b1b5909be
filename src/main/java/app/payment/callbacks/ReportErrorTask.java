/*
 * Queued task that, when run, calls onRechargeResponse on the MimevelPresenter at
 * owner.handler.controller with a null response and the stored message, so only the text reaches
 * it.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MimevelPresenter;

public final class ReportErrorTask implements EcommerceWebController.Task {
    public final ControllerCallback owner;
    public final String message;

    public ReportErrorTask(ControllerCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MimevelPresenter) this.owner.handler.controller).onRechargeResponse(null, message);
    }
}

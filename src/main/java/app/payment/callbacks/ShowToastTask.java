/*
 * Holds a failure message until run; ShowStatusTask is the success counterpart built on the same
 * ControllerCallback owner.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MimevelPresenter;

/**
 * Task whose run reports the message with a null result to MimevelPresenter.onRechargeResponse
 * through owner.holder.presenter.
 */
public final class ShowToastTask implements EcommerceWebController.Task {
    public final ControllerCallback owner;
    public final String message;

    @Override
    public final void run() {
        // The presenter is taken from owner.handler.presenter when run executes.
        MimevelPresenter presenter = (MimevelPresenter) owner.handler.presenter;
        String result = this.message;

        presenter.onRechargeResponse(null, result);
    }

    public ShowToastTask(ControllerCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}

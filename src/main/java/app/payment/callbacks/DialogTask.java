/*
 * A task that passes a commission response to the LandlinePresenter held at
 * handler.presenter.context, as a landline confirmation with an empty message. The cast happens
 * only when run is called.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.LandlinePresenter;

public final class DialogTask implements EcommerceWebController.Task {
    public final LandlineConfirmCallback handler;

    public final CommissionResponse response;

    @Override
    public final void run() {
        ((LandlinePresenter)this.handler.presenter.context).onLandlineConfirm(this.response, "");
    }

    public DialogTask(LandlineConfirmCallback handler, CommissionResponse response) {
        this.handler = handler;
        this.response = response;
    }
}

/*
 * Success counterpart of ShowToastTask: run passes the stored CommissionResponse with an empty
 * message to MimevelPresenter.onRechargeResponse, reached through owner.handler.presenter at run
 * time.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.MimevelPresenter;

public final class ShowStatusTask implements EcommerceWebController.Task {
    public final ControllerCallback owner;
    public final CommissionResponse payload;

    @Override
    public final void run() {
        MimevelPresenter presenter = (MimevelPresenter) owner.handler.presenter;
        CommissionResponse result = this.payload;

        presenter.onRechargeResponse(result, "");
    }

    public ShowStatusTask(ControllerCallback owner, CommissionResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}

/*
 * Success form for ZalmedexPresenter.getAccountDetails. run gives the BaseResponse with an empty
 * error string to the presenter found as owner.owner.service, which must be that type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;
import app.presenter.payment.ZalmedexPresenter;

public final class PushResultTask implements EcommerceWebController.Task {
    public final ZalmedexQueryCallback owner;
    public final BaseResponse payload;

    @Override
    public final void run() {
        ((ZalmedexPresenter) owner.owner.service).getAccountDetails(payload, "");
    }

    public PushResultTask(ZalmedexQueryCallback owner, BaseResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

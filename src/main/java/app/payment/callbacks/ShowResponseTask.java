package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.CustomerPayPresenter;
import okhttp3.ResponseBody;

/**
 * Deferred customer-info success, handing over the ResponseBody. CustomerInfoErrorTask is the failure
 * form, with a null body.
 */
public final class ShowResponseTask implements EcommerceWebController.Task {
    public final ProfileResultRelay owner;
    public final ResponseBody payload;

    @Override
    public final void run() {
        ((CustomerPayPresenter) owner.owner.listener).onCustomerInfoResponse(payload, "");
    }

    public ShowResponseTask(ProfileResultRelay owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

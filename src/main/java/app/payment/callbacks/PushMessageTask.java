package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Failure form of PushResultTask: a null response and the error text go to getAccountDetails.
 */
public final class PushMessageTask implements EcommerceWebController.Task {
    public final ZalmedexQueryCallback owner;
    public final String payload;

    @Override
    public final void run() {
        ((ZalmedexPresenter) owner.owner.service).getAccountDetails(null, payload);
    }

    public PushMessageTask(ZalmedexQueryCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

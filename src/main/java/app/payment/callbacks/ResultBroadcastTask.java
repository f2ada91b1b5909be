package app.payment.callbacks;


import app.presenter.payment.NorvolorPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
/**
 * Delivers the review details with an empty message meaning success. owner.owner.listener must be
 * a NorvolorPresenter.
 */
public final class ResultBroadcastTask implements EcommerceWebController.Task {
    public final NorvolorCallback owner;
    public final TransactionDetails payload;
    @Override public final void run() { ((NorvolorPresenter) owner.owner.listener).onReviewResponse(payload, ""); }
    public ResultBroadcastTask(NorvolorCallback owner, TransactionDetails payload) {
        this.owner = owner; this.payload = payload;
    }
}

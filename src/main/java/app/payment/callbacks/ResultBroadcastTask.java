package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.mvp.presenter.payment.PaymentReviewPresenter;

/**
 * Delivers the review details with an empty message meaning success. owner.owner.presenter must be
 * a PaymentReviewPresenter.
 */
public final class ResultBroadcastTask implements EcommerceWebController.Task {
    public final PaymentReviewCallback owner;
    public final TransactionDetails payload;
    @Override public final void run() { ((PaymentReviewPresenter) owner.owner.presenter).onReviewResponse(payload, ""); }
    public ResultBroadcastTask(PaymentReviewCallback owner, TransactionDetails payload) {
        this.owner = owner; this.payload = payload;
    }
}

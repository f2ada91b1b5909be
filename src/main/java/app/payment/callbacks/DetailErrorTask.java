package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.mvp.presenter.payment.PaymentReviewPresenter;

/**
 * Reports a failed payment review transaction as a null result plus the message; service.presenter
 * must be a PaymentReviewPresenter.
 */
public final class DetailErrorTask implements EcommerceWebController.Task {
    public final PaymentReviewListener owner;
    public final String message;
    @Override public final void run() { ((PaymentReviewPresenter) owner.service.presenter).onTransactionResponse(null, message); }
    public DetailErrorTask(PaymentReviewListener owner, String message) {
        this.owner = owner; this.message = message;
    }
}

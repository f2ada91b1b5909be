package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.ArrowNetPresenter;

/**
 * Queued by ArrownetJsonListener when the presenter is attached: runs the same
 * ArrowNetPresenter.onReviewResult call that ArrownetJsonListener makes directly when it is
 * detached.
 */
public final class ArrowNetReviewNotifier implements EcommerceWebController.Task {
    public final ArrownetJsonListener owner;
    public final TransactionDetails payload;

    public ArrowNetReviewNotifier(ArrownetJsonListener owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((ArrowNetPresenter) owner.service.listener).onReviewResult(payload, "");
    }
}

/*
 * Task that delivers a successful landline transaction by calling onTransactionResult with the
 * stored TransactionResponse and an empty message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.LandlinePresenter;

public final class LandlineTransactionResultTask implements EcommerceWebController.Task {
    public final LandlineCallback owner;
    public final TransactionResponse payload;

    /**
     * An empty message marks success here, matching the success calls in the listeners; the
     * presenter comes from owner.gateway.context and must be a LandlinePresenter.
     */
    @Override
    public final void run() {
        ((LandlinePresenter) owner.gateway.context).onTransactionResult(payload, "");
    }

    public LandlineTransactionResultTask(LandlineCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

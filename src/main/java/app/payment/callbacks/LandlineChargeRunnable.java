/*
 * Deferred task for the success side of a service charge lookup: run passes the stored
 * TransactionDetails with an empty message to onServiceCharge. holder.context must be a
 * LandlinePresenter.
 */
package app.payment.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.LandlinePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class LandlineChargeRunnable implements EcommerceWebController.Task {
    public LandlineChargeRunnable(LandlineServiceChargeCallback landlineCallback, TransactionDetails transactionDetails) {
        this.callback = landlineCallback;
        this.details = transactionDetails;
    }

    @Override
    public final void run() {
        ((LandlinePresenter) this.callback.holder.context).onServiceCharge(this.details, "");
    }

    /**
     * Shared with LandlineServiceChargeRunnable, which reports the failure side through the same
     * holder.context.
     */
    public final LandlineServiceChargeCallback callback;
    public final TransactionDetails details;
}

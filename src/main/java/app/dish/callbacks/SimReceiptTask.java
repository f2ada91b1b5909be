/*
 * Deferred success from SimReceiptListener.onSuccess. Its run casts the listener's holder.service
 * to SimTvPresenter and calls handleServiceCharge with the details and an empty message, matching
 * the direct call used when the presenter is detached.
 */
package app.dish.callbacks;

import app.model.response2.TransactionDetails;
import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SimReceiptTask implements EcommerceWebController.Task {

    public final SimReceiptListener listener;
    public final TransactionDetails details;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SimReceiptListener simPaymentReceiptJsonListener = this.listener;
        ((SimTvPresenter) simPaymentReceiptJsonListener.holder.service).handleServiceCharge(this.details, "");
    }

    public SimReceiptTask(SimReceiptListener listener, TransactionDetails details) {
        this.listener = listener;
        this.details = details;
    }
}

/*
 * Deferred HTTP error from SimPaymentListener. Its run sends null and the error text to
 * SimTvPresenter.handleTransaction, the call the listener makes directly when its presenter is
 * detached.
 */
package app.dish.callbacks;

import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ReceiptErrorTask implements EcommerceWebController.Task {

    public final SimPaymentListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SimPaymentListener simPaymentReceiptJsonListener = this.listener;
        ((SimTvPresenter) simPaymentReceiptJsonListener.holder.service).handleTransaction(null, this.message);
    }

    public ReceiptErrorTask(SimPaymentListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

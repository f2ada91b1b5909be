/*
 * Deferred HTTP error from SimReceiptListener. Its run calls SimTvPresenter.handleServiceCharge
 * with null details and the error text, as the listener does itself when the presenter is
 * detached.
 */
package app.dish.callbacks;

import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SkyMessageTask implements EcommerceWebController.Task {

    public final SimReceiptListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SimReceiptListener simPaymentReceiptJsonListener = this.listener;
        ((SimTvPresenter) simPaymentReceiptJsonListener.holder.service).handleServiceCharge(null, this.message);
    }

    public SkyMessageTask(SimReceiptListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

/*
 * Deferred network failure from SimPaymentListener. Its run calls
 * SimTvPresenter.showOfflinePayment with the stored message that SimPaymentListener passes in, not
 * the exception text, and no transaction result is involved.
 */
package app.dish.callbacks;

import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ServiceMessageTask implements EcommerceWebController.Task {

    public final SimPaymentListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SimPaymentListener simPaymentReceiptJsonListener = this.listener;
        ((SimTvPresenter) simPaymentReceiptJsonListener.holder.service).showOfflinePayment(this.message);
    }

    public ServiceMessageTask(SimPaymentListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

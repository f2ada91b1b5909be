/*
 * Deferred success from SimPaymentListener.onSuccess. Its run reads the listener's SimCardHolder
 * service, casts it to SimTvPresenter and calls handleTransaction with the response and an empty
 * message, as the listener does directly when detached.
 */
package app.dish.callbacks;

import app.model.response2.TransactionResponse;
import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PaymentResultTask implements EcommerceWebController.Task {

    public final SimPaymentListener listener;
    public final TransactionResponse response;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SimPaymentListener simPaymentReceiptJsonListener = this.listener;
        ((SimTvPresenter) simPaymentReceiptJsonListener.holder.service).handleTransaction(this.response, "");
    }

    public PaymentResultTask(SimPaymentListener listener, TransactionResponse response) {
        this.listener = listener;
        this.response = response;
    }
}

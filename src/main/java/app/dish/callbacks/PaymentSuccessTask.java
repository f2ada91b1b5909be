/*
 * Task for a successful payment status. Its run calls DishHomePresenter.onPaymentStatus with the
 * TransactionResponse and an empty message, where DishFailureTask passes null and error text. The
 * presenter is read from listener.sessionHolder.session when the task runs.
 */
package app.dish.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PaymentSuccessTask implements EcommerceWebController.Task {

    public final DishHomeTransactionListener listener;
    public final TransactionResponse response;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeTransactionListener dishHomeJsonListener = this.listener;
        ((DishHomePresenter) dishHomeJsonListener.sessionHolder.session).onPaymentStatus(this.response, "");
    }

    public PaymentSuccessTask(DishHomeTransactionListener listener, TransactionResponse response) {
        this.listener = listener;
        this.response = response;
    }
}

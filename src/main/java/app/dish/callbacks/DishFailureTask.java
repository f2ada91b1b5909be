/*
 * Task for a failed payment status. Its run calls DishHomePresenter.onPaymentStatus with a null
 * response and the message, the counterpart of PaymentSuccessTask, which passes the response and
 * an empty string.
 */
package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishFailureTask implements EcommerceWebController.Task {

    public final DishHomeTransactionListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeTransactionListener dishHomeJsonListener = this.listener;
        ((DishHomePresenter) dishHomeJsonListener.sessionHolder.session).onPaymentStatus(null, this.message);
    }

    public DishFailureTask(DishHomeTransactionListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

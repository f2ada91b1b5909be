/*
 * Task that passes only its message to DishHomePresenter.onOfflineProceed, reached through the
 * listener's sessionHolder.session. It carries no response, unlike DishFailureTask and
 * PaymentSuccessTask, which are built on the same listener type.
 */
package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishStatusTask implements EcommerceWebController.Task {

    public final DishHomeTransactionListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeTransactionListener dishHomeJsonListener = this.listener;
        ((DishHomePresenter) dishHomeJsonListener.sessionHolder.session).onOfflineProceed(this.message);
    }

    public DishStatusTask(DishHomeTransactionListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

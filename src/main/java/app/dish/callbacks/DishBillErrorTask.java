/*
 * Task whose run casts the listener's sessionHolder.session to DishHomePresenter and calls
 * onBillResponse with the message first and a null response. DishBillSuccessTask uses the reverse
 * order, null first and the response second.
 */
package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishBillErrorTask implements EcommerceWebController.Task {

    public final DishHomeListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeListener dishHomeJsonListener = this.listener;
        ((DishHomePresenter) dishHomeJsonListener.sessionHolder.session).onBillResponse(this.message, null);
    }

    public DishBillErrorTask(DishHomeListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

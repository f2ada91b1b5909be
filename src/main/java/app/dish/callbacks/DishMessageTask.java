package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued error for onCydaFenConfirmation with a null commission response. It makes the same call
 * as DishNoticeTask.
 */
public final class DishMessageTask implements EcommerceWebController.Task {

    public final DishHomeJsonListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((DishHomePresenter) this.listener.sessionHolder.session).onCydaFenConfirmation(null, this.message);
    }

    public DishMessageTask(DishHomeJsonListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

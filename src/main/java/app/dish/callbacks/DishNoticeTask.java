package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued error for DishHomePresenter.onCydaFenConfirmation: a null commission response with the
 * message, the same call DishMessageTask makes.
 */
public final class DishNoticeTask implements EcommerceWebController.Task {

    public final DishHomeJsonListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeJsonListener dishHomeCommissionListener = this.listener;
        ((DishHomePresenter) dishHomeCommissionListener.sessionHolder.session).onCydaFenConfirmation(null, this.message);
    }

    public DishNoticeTask(DishHomeJsonListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

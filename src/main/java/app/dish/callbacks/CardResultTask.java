package app.dish.callbacks;

import app.model.response2.CommissionResponse;
import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued commission success for DishHomePresenter.onCydaFenConfirmation. DishMessageTask and
 * DishNoticeTask call the same method with null and an error message.
 */
public final class CardResultTask implements EcommerceWebController.Task {

    public final DishHomeJsonListener listener;
    public final CommissionResponse response;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((DishHomePresenter) this.listener.sessionHolder.session).onCydaFenConfirmation(this.response, "");
    }

    public CardResultTask(DishHomeJsonListener listener, CommissionResponse response) {
        this.listener = listener;
        this.response = response;
    }
}

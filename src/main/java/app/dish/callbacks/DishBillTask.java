/*
 * Task that hands TransactionDetails to DishHomePresenter.onServiceChargeResponse with an empty
 * message, reaching the presenter through listener.sessionHolder.session. The casts happen inside
 * run, so a session of the wrong type fails only when the task executes.
 */
package app.dish.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishBillTask implements EcommerceWebController.Task {

    public final DishHomeDebugListener listener;
    public final TransactionDetails details;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeDebugListener dishHomeTransactionJsonListener = this.listener;
        ((DishHomePresenter) dishHomeTransactionJsonListener.sessionHolder.session).onServiceChargeResponse(this.details, "");
    }

    public DishBillTask(DishHomeDebugListener listener, TransactionDetails details) {
        this.listener = listener;
        this.details = details;
    }
}

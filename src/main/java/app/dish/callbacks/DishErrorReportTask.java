/*
 * Task that makes the same call as DishBillErrorTask. Its run passes the message and a null
 * response to DishHomePresenter.onBillResponse, found through listener.sessionHolder.session.
 */
package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishErrorReportTask implements EcommerceWebController.Task {
    public final DishHomeListener listener;
    /**
     * Error text passed on unchanged as the first argument.
     */
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeListener dishHomeJsonListener = this.listener;
        ((DishHomePresenter) dishHomeJsonListener.sessionHolder.session).onBillResponse(this.message, null);
    }

    public DishErrorReportTask(DishHomeListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}

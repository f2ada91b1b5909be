/*
 * Task that delivers a DishHomeBillResponse. Its run casts listener.sessionHolder.session to
 * DishHomePresenter and calls onBillResponse with null in the message slot and the response
 * second. DishBillErrorTask and DishErrorReportTask use the reverse order.
 */
package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;
import com.velvivan.brividex.Presenters.Model.DishHome.DishHomeBillResponse;

public final class DishBillSuccessTask implements EcommerceWebController.Task {

    public final DishHomeListener listener;
    public final DishHomeBillResponse response;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        DishHomeListener dishHomeJsonListener = this.listener;
        ((DishHomePresenter) dishHomeJsonListener.sessionHolder.session).onBillResponse(null, this.response);
    }

    public DishBillSuccessTask(DishHomeListener listener, DishHomeBillResponse response) {
        this.listener = listener;
        this.response = response;
    }
}

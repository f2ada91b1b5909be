/*
 * Success task for the MeroTv service-charge flow: run casts listener.holder.service to
 * MeroTvPresenter and passes the stored TransactionDetails to handleServiceCharge with an empty
 * message. It is the counterpart of DishDebugTask.
 */
package app.dish.callbacks;

import app.model.response2.TransactionDetails;
import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishNotifyPayloadTask implements EcommerceWebController.Task {

    public final DishBillListener listener;
    public final TransactionDetails payload;

    public DishNotifyPayloadTask(DishBillListener listener, TransactionDetails payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((MeroTvPresenter) listener.holder.service).handleServiceCharge(payload, "");
    }
}

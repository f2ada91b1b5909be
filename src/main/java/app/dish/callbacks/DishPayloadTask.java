/*
 * Success task for JsonDebugListener: run casts listener.context.service to MeroTvPresenter and
 * hands the stored CommissionResponse to handleConfirmation with an empty message. This mirrors
 * the null-plus-message calls of DishStringTask and DishNotifyStringTask.
 */
package app.dish.callbacks;

import app.model.response2.CommissionResponse;
import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishPayloadTask implements EcommerceWebController.Task {

    public final JsonDebugListener listener;
    public final CommissionResponse payload;

    public DishPayloadTask(JsonDebugListener listener, CommissionResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((MeroTvPresenter) listener.context.service).handleConfirmation(payload, "");
    }
}

package app.dish.callbacks;

import app.model.response2.CommissionResponse;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class GarlaVelConfirmationTask implements EcommerceWebController.Task {

    public final BillRequestListener listener;
    public final CommissionResponse payload;

    public GarlaVelConfirmationTask(BillRequestListener listener, CommissionResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * listener.holder.service must be a GarlaVelBillFetchPresenter; success passes the commission response
     * with an empty message to handleConfirmation.
     */
    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) listener.holder.service).handleConfirmation(payload, "");
    }
}

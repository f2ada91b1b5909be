package app.dish.callbacks;

import app.model.response2.CommissionResponse;
import app.mvp.presenter.GarlaVelPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class MeroTvPayloadTask2 implements EcommerceWebController.Task {

    public final BillRequestListener listener;
    public final CommissionResponse payload;

    public MeroTvPayloadTask2(BillRequestListener listener, CommissionResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * listener.holder.service must be a GarlaVelPresenter; success passes the commission response
     * with an empty message to handleConfirmation.
     */
    @Override
    public final void run() {
        ((GarlaVelPresenter) listener.holder.service).handleConfirmation(payload, "");
    }
}

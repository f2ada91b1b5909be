package app.dish.callbacks;

import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishJsonStringTask implements EcommerceWebController.Task {

    public final ReceiptPaymentListener listener;
    public final String message;

    public DishJsonStringTask(ReceiptPaymentListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * listener.holder.service must be a GarlaVelBillFetchPresenter; an error passes a null transaction with
     * the message to handleTransaction.
     */
    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) listener.holder.service).handleTransaction(null, message);
    }
}

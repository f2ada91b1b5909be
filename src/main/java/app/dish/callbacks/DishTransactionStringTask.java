package app.dish.callbacks;

import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishTransactionStringTask implements EcommerceWebController.Task {

    public final ReceiptPaymentListener listener;
    public final String message;

    public DishTransactionStringTask(ReceiptPaymentListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * listener.holder.service must be a GarlaVelBillFetchPresenter; only the message is passed, with no
     * transaction argument.
     */
    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) listener.holder.service).showOfflinePayment(message);
    }
}

package app.dish.callbacks;

import app.mvp.presenter.GarlaVelPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishTransactionStringTask implements EcommerceWebController.Task {

    public final ReceiptPaymentListener listener;
    public final String message;

    public DishTransactionStringTask(ReceiptPaymentListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * listener.holder.service must be a GarlaVelPresenter; only the message is passed, with no
     * transaction argument.
     */
    @Override
    public final void run() {
        ((GarlaVelPresenter) listener.holder.service).showOfflinePayment(message);
    }
}

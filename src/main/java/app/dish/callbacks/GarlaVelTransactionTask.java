package app.dish.callbacks;

import app.model.response2.TransactionResponse;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class GarlaVelTransactionTask implements EcommerceWebController.Task {

    public final ReceiptPaymentListener listener;
    public final TransactionResponse payload;

    public GarlaVelTransactionTask(ReceiptPaymentListener listener, TransactionResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * listener.holder.service must be a GarlaVelBillFetchPresenter here, not a MeroTvPresenter. Success passes
     * the transaction with an empty message.
     */
    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) listener.holder.service).handleTransaction(payload, "");
    }
}

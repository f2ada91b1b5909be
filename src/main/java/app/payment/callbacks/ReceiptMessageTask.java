package app.payment.callbacks;

import app.presenter.payment.MimevelPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Forwards the message to requestPayment with null as the first argument. The owner's service must
 * be a MimevelPresenter.
 */
public final class ReceiptMessageTask implements EcommerceWebController.Task {
    public final ReceiptResultRelay owner;
    public final String message;

    public ReceiptMessageTask(ReceiptResultRelay owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((MimevelPresenter) owner.owner.controller).requestPayment(null, message);
    }
}

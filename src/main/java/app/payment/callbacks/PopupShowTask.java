package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Posted task that calls handleUserMessages with a null result and the stored message on the
 * ServicePresenter behind owner.target.manager.
 */
public final class PopupShowTask implements EcommerceWebController.Task {
    public final ReceiptHandler owner;
    public final String message;

    public PopupShowTask(ReceiptHandler receiptHandler, String text) {
        owner = receiptHandler;
        message = text;
    }

    @Override
    public final void run() {
        ((ServicePresenter) owner.target.manager).handleUserMessages(null, message);
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.UserMessageResponse;
import app.presenter.payment.ServicePresenter;

/**
 * Posted task that gives a UserMessageResponse to ServicePresenter.handleUserMessages with an
 * empty message. The owner's service must be that presenter or the cast throws.
 */
public final class NotifyReceiptTask implements EcommerceWebController.Task {
    public final ReceiptHandler handler;
    public final UserMessageResponse result;

    public NotifyReceiptTask(ReceiptHandler handler, UserMessageResponse userMessageResponse) {
        this.handler = handler;
        this.result = userMessageResponse;
    }

    @Override
    public final void run() {
        ReceiptHandler handler = this.handler;
        ((ServicePresenter) handler.target.manager).handleUserMessages(this.result, "");
    }
}

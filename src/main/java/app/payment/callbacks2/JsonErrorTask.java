/*
 * Deferred form of JsonCallback's network-error path: run passes a null response and the stored
 * error message to onBillResponse on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class JsonErrorTask implements EcommerceWebController.Task {
    public final JsonCallback       callback;
    public final String             errorMessage;

    public JsonErrorTask(JsonCallback callback,
                         String       errorMessage) {
        this.callback     = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onBillResponse(null, errorMessage);
    }
}

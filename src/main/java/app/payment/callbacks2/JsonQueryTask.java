/*
 * Deferred form of JsonCallback's HTTP-error path: query carries the HTTP error text, and run
 * passes it with a null response to onBillResponse on the host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class JsonQueryTask implements EcommerceWebController.Task {
    public final JsonCallback       callback;
    public final String             query;

    public JsonQueryTask(JsonCallback callback,
                         String       query) {
        this.callback = callback;
        this.query    = query;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onBillResponse(null, query);
    }
}

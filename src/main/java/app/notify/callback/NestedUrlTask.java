/*
 * Deferred delivery of a NestedUrlResponse held with an ErrorHandler: run passes it to
 * handleNestedResult with an empty message, so onListLoaded gets either it or the server's
 * description.
 */
package app.notify.callback;

import app.visacard.api.nested.NestedUrlResponse;
import app.brividex.helpers.EcommerceWebController;

public final class NestedUrlTask implements EcommerceWebController.Task {
    public final ErrorHandler handler;
    public final NestedUrlResponse response;

    public NestedUrlTask(ErrorHandler errorHandler, NestedUrlResponse nestedUrlResponse) {
        this.handler = errorHandler;
        this.response = nestedUrlResponse;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleNestedResult(this.response, "");
    }
}

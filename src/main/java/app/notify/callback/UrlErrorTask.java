/*
 * Deferred error delivery for the ErrorHandler path: run calls handleNestedResult with a null
 * response, so onListLoaded receives the stored message and a null list.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class UrlErrorTask implements EcommerceWebController.Task {
    public final ErrorHandler handler;
    public final String message;

    public UrlErrorTask(ErrorHandler errorHandler, String message) {
        this.handler = errorHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleNestedResult(null, this.message);
    }
}

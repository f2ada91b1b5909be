package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * An error path for ErrorHandler. It ends in the same handleNestedResult(null, message) call as
 * UrlErrorTask.
 */
public final class UrlLoadErrorTask implements EcommerceWebController.Task {
    public final ErrorHandler handler;
    public final String message;

    public UrlLoadErrorTask(ErrorHandler errorHandler, String message) {
        this.handler = errorHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleNestedResult(null, this.message);
    }
}

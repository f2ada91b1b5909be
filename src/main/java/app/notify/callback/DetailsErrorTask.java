/*
 * Deferred error delivery for the DetailHandler path: run calls handleUrlResult with a null
 * response and the stored message, which reaches onDetailLoaded.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class DetailsErrorTask implements EcommerceWebController.Task {
    public final DetailHandler handler;
    public final String message;

    public DetailsErrorTask(DetailHandler detailHandler, String message) {
        this.handler = detailHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleUrlResult(null, this.message);
    }
}

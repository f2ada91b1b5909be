/*
 * Deferred error delivery for the DetailResultHandler path: run calls handleTransactionResult with
 * a null response, so onItemLoaded receives the stored message and a null item.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class PinErrorTask implements EcommerceWebController.Task {
    public final DetailResultHandler handler;
    public final String message;

    public PinErrorTask(DetailResultHandler detailResultHandler, String message) {
        this.handler = detailResultHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleTransactionResult(null, this.message);
    }
}

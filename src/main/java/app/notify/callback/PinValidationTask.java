/*
 * Same outcome as PinErrorTask: run calls handleTransactionResult(null, message), which hides
 * progress and gives onItemLoaded the stored message with a null item.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class PinValidationTask implements EcommerceWebController.Task {
    public final DetailResultHandler handler;
    public final String message;

    public PinValidationTask(DetailResultHandler detailResultHandler, String message) {
        this.handler = detailResultHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleTransactionResult(null, this.message);
    }
}

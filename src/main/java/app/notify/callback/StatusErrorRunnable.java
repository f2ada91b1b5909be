/*
 * Queued by PinResultCallback.onHttpError: run calls handleBasicResult with null and the stored
 * error text, which onNotice then receives.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class StatusErrorRunnable implements EcommerceWebController.Task {
    public final PinResultCallback callback;
    public final String message;

    public StatusErrorRunnable(PinResultCallback pinResultCallback, String message) {
        this.callback = pinResultCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.callback.holder.presenterView).handleBasicResult(null, this.message);
    }
}

/*
 * Queued by PinResultCallback.onNetworkError: run passes null and the stored error text to
 * handleBasicResult, so onNotice receives that text.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class PinErrorRunnable implements EcommerceWebController.Task {
    public final PinResultCallback callback;
    public final String message;

    public PinErrorRunnable(PinResultCallback pinResultCallback, String message) {
        this.callback = pinResultCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.callback.holder.presenterView).handleBasicResult(null, this.message);
    }
}

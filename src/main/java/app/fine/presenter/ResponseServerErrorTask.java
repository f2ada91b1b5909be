/*
 * Task built by ResponseCallback for a network error. Its run passes null and the saved message to
 * handleResponse on the callback's presenter.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ResponseServerErrorTask implements EcommerceWebController.Task {
    public final ResponseCallback callback;
    public final String message;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleResponse(null, this.message);
    }

    public ResponseServerErrorTask(ResponseCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}

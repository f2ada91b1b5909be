/*
 * Task built by TrafficDetailsCallback for an HTTP error. Its run passes null and the saved
 * message to handleTrafficDetails on the callback's presenter.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class TrafficDetailsFailureTask implements EcommerceWebController.Task {
    public final TrafficDetailsCallback callback;
    public final String message;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleTrafficDetails(null, this.message);
    }

    public TrafficDetailsFailureTask(TrafficDetailsCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}

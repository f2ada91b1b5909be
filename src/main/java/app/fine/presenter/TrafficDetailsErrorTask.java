/*
 * Task built by TrafficDetailsCallback for a network error. Its run passes null and the saved
 * message to handleTrafficDetails on the callback's presenter.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class TrafficDetailsErrorTask implements EcommerceWebController.Task {
    public final TrafficDetailsCallback callback;
    public final String message;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleTrafficDetails(null, this.message);
    }

    public TrafficDetailsErrorTask(TrafficDetailsCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}

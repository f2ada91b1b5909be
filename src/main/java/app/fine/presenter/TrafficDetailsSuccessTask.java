/*
 * Task built by TrafficDetailsCallback on success. Its run hands the stored traffic details
 * response, with an empty message, to handleTrafficDetails on the presenter reached through the
 * callback's holder.
 */
package app.fine.presenter;

import app.fine.model.details.TrafficDetailsResponse;
import app.brividex.helpers.EcommerceWebController;

public final class TrafficDetailsSuccessTask implements EcommerceWebController.Task {
    public final TrafficDetailsCallback callback;
    public final TrafficDetailsResponse data;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleTrafficDetails(this.data, "");
    }

    public TrafficDetailsSuccessTask(TrafficDetailsCallback callback, TrafficDetailsResponse data) {
        this.callback = callback;
        this.data = data;
    }
}

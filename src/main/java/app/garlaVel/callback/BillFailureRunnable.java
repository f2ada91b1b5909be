package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued HTTP error of the bill request. Runs when the presenter resumes.
 */
public final class BillFailureRunnable implements EcommerceWebController.Task {
    public final BillCallback callback;
    public final String message;

    public BillFailureRunnable(BillCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).onBillFetched(null, message);
    }
}

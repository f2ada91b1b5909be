package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued HTTP error of the service charge request. Runs when the presenter resumes.
 */
public final class BillFetchErrorRunnable implements EcommerceWebController.Task {
    public final PaymentCallback callback;
    public final String message;

    public BillFetchErrorRunnable(PaymentCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.presenter.service).onServiceChargeFetched(null, message);
    }
}

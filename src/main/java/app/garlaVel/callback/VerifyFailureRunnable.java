package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued network error of the status request. Runs when the presenter resumes.
 */
public final class VerifyFailureRunnable implements EcommerceWebController.Task {
    public final DeviceCallback callback;
    public final String message;

    public VerifyFailureRunnable(DeviceCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).handleConfirmation(null, message);
    }
}

/*
 * Holds a transaction-status reply and, when run, passes it with an empty message to
 * handleConfirmation of the bill-fetch presenter behind the callback's wrapper; the verify error
 * tasks pass null with their message instead.
 */
package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

/**
 * Queued transaction status. Runs when the presenter resumes.
 */
public final class VerifyResultRunnable implements EcommerceWebController.Task {
    public final DeviceCallback callback;
    public final CommissionResponse response;

    public VerifyResultRunnable(DeviceCallback callback, CommissionResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).handleConfirmation(response, "");
    }
}

/*
 * Holds service charge details from a PaymentCallback. When run, it passes them with an empty
 * error to onServiceChargeFetched of the GarlaVelBillFetchPresenter, reached through the
 * callback's presenter.service. The cast fails if that service is of another type.
 */
package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

/**
 * Queued service charge details. Runs when the presenter resumes.
 */
public final class BillFetchResultRunnable implements EcommerceWebController.Task {
    public final PaymentCallback callback;
    public final TransactionDetails response;

    public BillFetchResultRunnable(PaymentCallback callback, TransactionDetails response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.presenter.service).onServiceChargeFetched(response, "");
    }
}

/*
 * Holds a bill reply from a BillCallback. When run, it passes the reply with an empty error to
 * onBillFetched of the GarlaVelBillFetchPresenter, reached through the callback's wrapper.service.
 * The cast fails if that service is of another type.
 */
package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;
import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelBillResponse;

/**
 * Queued bill result. Runs when the presenter resumes.
 */
public final class BillResultRunnable implements EcommerceWebController.Task {
    public final BillCallback callback;
    public final GarlaVelBillResponse response;

    public BillResultRunnable(BillCallback callback, GarlaVelBillResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).onBillFetched(response, "");
    }
}

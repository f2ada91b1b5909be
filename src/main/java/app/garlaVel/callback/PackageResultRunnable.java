/*
 * Carries a package-details reply to the bill-fetch presenter, reached through the callback's
 * wrapper, pairing it with an empty message so the presenter can tell it from the error tasks.
 */
package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;
import app.packages.response.PackageDetailResponse;

/**
 * Queued package details. Runs when the presenter resumes.
 */
public final class PackageResultRunnable implements EcommerceWebController.Task {
    public final DetailsCallback callback;
    /**
     * Passed on unchanged by run; the package error tasks send null in this slot.
     */
    public final PackageDetailResponse response;

    public PackageResultRunnable(DetailsCallback callback, PackageDetailResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).onPackageDetailsFetched(response, "");
    }
}

package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued HTTP error of the package request. Runs when the presenter resumes.
 */
public final class PackageErrorRunnable implements EcommerceWebController.Task {
    public final DetailsCallback callback;
    public final String message;

    public PackageErrorRunnable(DetailsCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).onPackageDetailsFetched(null, message);
    }
}

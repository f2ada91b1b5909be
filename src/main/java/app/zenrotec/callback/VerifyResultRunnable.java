package app.zenrotec.callback;

import app.zenrotec.model.DataPackageResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link VerifyCallback} to send result of
 * api call
 */
public final class VerifyResultRunnable implements EcommerceWebController.Task {

    public final VerifyCallback callback;
    public final DataPackageResponse result;

    /**
     * Posted by VerifyCallback on success when runImmediately is false. run passes an empty
     * message along with the result.
     */
    public VerifyResultRunnable(VerifyCallback callback, DataPackageResponse result) {
        this.callback = callback;
        this.result = result;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onDataPackageResponse(result, "");
    }

}

package app.zenrotec.callback;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link ServiceChargeCallback} to send result of
 * api call
 */
public final class ServiceChargeSuccessRunnable implements EcommerceWebController.Task {

    public final ServiceChargeCallback callback;
    public final TransactionDetails result;

    /**
     * Posted by ServiceChargeCallback on success when runImmediately is false. run passes an empty
     * message along with the result.
     */
    public ServiceChargeSuccessRunnable(ServiceChargeCallback callback, TransactionDetails result) {
        this.callback = callback;
        this.result = result;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onServiceChargeResult(result, "");
    }
}

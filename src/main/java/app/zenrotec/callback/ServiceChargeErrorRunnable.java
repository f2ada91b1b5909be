package app.zenrotec.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link ServiceChargeCallback} to send result of
 * api call
 */
public final class ServiceChargeErrorRunnable implements EcommerceWebController.Task {

    public final ServiceChargeCallback callback;
    public final String message;

    /**
     * Posted by ServiceChargeCallback on HTTP errors when runImmediately is false. run passes a
     * null result along with this message.
     */
    public ServiceChargeErrorRunnable(ServiceChargeCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onServiceChargeResult(null, message);
    }
}

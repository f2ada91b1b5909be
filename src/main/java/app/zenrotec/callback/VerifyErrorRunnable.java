package app.zenrotec.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link VerifyCallback} to send result of
 * api call
 */
public final class VerifyErrorRunnable implements EcommerceWebController.Task {

    public final VerifyCallback callback;
    public final String message;

    /**
     * Posted by VerifyCallback on network errors when runImmediately is false. run passes a null
     * result along with this message.
     */
    public VerifyErrorRunnable(VerifyCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onDataPackageResponse(null, message);
    }

}

package app.zenrotec.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link PaymentCallback} to send result of
 * api call
 */
public final class PaymentErrorRunnable implements EcommerceWebController.Task {

    public final PaymentCallback callback;
    public final String message;

    /**
     * Posted by PaymentCallback on network errors when runImmediately is false. run passes a null
     * result along with this message.
     */
    public PaymentErrorRunnable(PaymentCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onPaymentResult(null, message);
    }

}

package app.zenrotec.callback;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link PaymentCallback} to send result of
 * api call
 */
public final class PaymentResultRunnable implements EcommerceWebController.Task {

    public final PaymentCallback callback;
    public final TransactionResponse result;

    /**
     * Posted by PaymentCallback on success when runImmediately is false. run passes an empty
     * message along with the result.
     */
    public PaymentResultRunnable(PaymentCallback callback, TransactionResponse result) {
        this.callback = callback;
        this.result = result;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onPaymentResult(result, "");
    }

}

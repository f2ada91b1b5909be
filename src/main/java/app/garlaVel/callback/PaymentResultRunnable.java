/*
 * Holds a payment reply and, when run, passes it to onPaymentResponse of the bill-fetch presenter
 * found through the callback's wrapper; both payment error tasks pass null instead.
 */
package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;

/**
 * Queued reply to the payment request. Runs when the presenter resumes.
 */
public final class PaymentResultRunnable implements EcommerceWebController.Task {
    public final OfferCallback callback;
    public final BaseResponse response;

    public PaymentResultRunnable(OfferCallback callback, BaseResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).onPaymentResponse(response);
    }
}

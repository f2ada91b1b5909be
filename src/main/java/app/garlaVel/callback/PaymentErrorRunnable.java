package app.garlaVel.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued network error of the payment request. Runs when the presenter resumes.
 */
public final class PaymentErrorRunnable implements EcommerceWebController.Task {
    public final OfferCallback callback;

    public PaymentErrorRunnable(OfferCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((GarlaVelBillFetchPresenter) callback.wrapper.service).onPaymentResponse(null);
    }
}

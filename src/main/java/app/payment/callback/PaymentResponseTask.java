/*
 * Queued by PaymentCallback.onSuccess; when run it hands the stored provider response to
 * onPaymentResponse with an empty message, which hides progress and shows either the result or the
 * response description.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;

public final class PaymentResponseTask implements EcommerceWebController.Task {

    public final PaymentProviderResponse response;
    public final PaymentCallback presenter;

    public PaymentResponseTask(PaymentCallback presenter, PaymentProviderResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onPaymentResponse(response, "");
    }
}

/*
 * Holds an NtAdslCallback and a message. run reaches the presenter through
 * response.callbackHost.session at execution time and casts it to AdslPaymentPresenter, which
 * throws ClassCastException for any other type.
 */
package app.payment.callbacks;

import app.presenter.payment.AdslPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted error task: AdslPaymentPresenter.onReviewResult receives a null result and the
 * message.
 */
public final class FailureNotifier implements EcommerceWebController.Task {
    public final NtAdslCallback response;
    public final String message;

    public FailureNotifier(NtAdslCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((AdslPaymentPresenter)this.response.callbackHost.session).onReviewResult(null, this.message);
    }
}

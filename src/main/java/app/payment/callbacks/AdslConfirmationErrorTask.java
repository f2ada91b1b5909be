/*
 * Reports a failed confirmation to the owner's session by passing a null result and the error
 * message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AdslPaymentPresenter;

public final class AdslConfirmationErrorTask implements EcommerceWebController.Task {
    public final NtAdslPaymentCallback owner;
    public final String message;
    /**
     * The cast throws ClassCastException if the session is not an AdslPaymentPresenter.
     */
    @Override public final void run() { ((AdslPaymentPresenter) owner.callbackHost.session).onConfirmationResult(null, message); }
    public AdslConfirmationErrorTask(NtAdslPaymentCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}

package app.payment.callbacks;


import app.presenter.payment.ArrowNetPresenter;
import app.brividex.helpers.EcommerceWebController;
/**
 * Reports a failed verification as a null result plus the message; service.presenter must be a
 * ArrowNetPresenter.
 */
public final class AlertTask implements EcommerceWebController.Task {
    public final ArrownetPaymentListener owner;
    public final String message;
    @Override public final void run() { ((ArrowNetPresenter) owner.service.listener).onVerificationResult(null, message); }
    public AlertTask(ArrownetPaymentListener owner, String message) {
        this.owner = owner; this.message = message;
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ArrowNetPresenter;

/**
 * Queued by ArrownetPaymentListener when the presenter is attached: runs the same
 * ArrowNetPresenter.onVerificationResult call that ArrownetPaymentListener makes directly when it
 * is detached.
 */
public final class ErrorCallbackTask implements EcommerceWebController.Task {
    public final ArrownetPaymentListener owner;
    public final String message;

    public ErrorCallbackTask(ArrownetPaymentListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ArrowNetPresenter) owner.service.listener).onVerificationResult(null, message);
    }
}

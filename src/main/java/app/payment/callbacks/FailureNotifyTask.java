package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NorvolorPresenter;

/**
 * Reports a verification failure as a null response plus the message; t.service.presenter must be
 * a NorvolorPresenter for the cast to succeed.
 */
public final class FailureNotifyTask
        implements EcommerceWebController.Task {

    public final NorvolorPaymentListener target;
    public final String message;

    @Override
    public final void run() {
        ((NorvolorPresenter) target.service.listener).onVerifyResponse(null, message);
    }

    public FailureNotifyTask(NorvolorPaymentListener target, String message) {
        this.target = target;
        this.message = message;
    }
}

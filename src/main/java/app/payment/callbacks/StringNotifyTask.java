/*
 * Passes the stored message to showEncryptedMessage on target.session.session, which must be an
 * AdslPaymentPresenter or the cast throws; no other state is read.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AdslPaymentPresenter;

public final class StringNotifyTask
        implements EcommerceWebController.Task {

    public final NtadslPaymentCallback target;
    public final String message;

    @Override
    public final void run() {
        ((AdslPaymentPresenter) target.session.session).showEncryptedMessage(message);
    }

    public StringNotifyTask(NtadslPaymentCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}

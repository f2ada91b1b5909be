/*
 * Passes the stored message to showOfflinePayment on the token callback owner's presenter, which
 * must be a MiniStatementPresenter or the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MiniStatementPresenter;

public final class SendStringTask
        implements EcommerceWebController.Task {

    public final TokenCallback target;
    public final String        message;

    @Override
    public final void run() {
        ((MiniStatementPresenter) target.owner.presenter).showOfflinePayment(message);
    }

    public SendStringTask(TokenCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}

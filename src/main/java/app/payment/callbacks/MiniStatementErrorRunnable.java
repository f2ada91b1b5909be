/*
 * Deferred task that reports a mini statement with no result: run passes null and the stored
 * message to onMiniStatementResult. The token's owner.presenter must be a MiniStatementPresenter,
 * or the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.MiniStatementPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class MiniStatementErrorRunnable implements EcommerceWebController.Task {
    public MiniStatementErrorRunnable(TokenCallback tokenCallback, String message) {
        this.token = tokenCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MiniStatementPresenter) this.token.owner.presenter).onMiniStatementResult(null, this.message);
    }

    /**
     * owner.presenter is followed only when run executes.
     */
    public final TokenCallback token;
    public final String message;
}

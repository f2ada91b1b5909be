/*
 * Delivers a transaction response to onMiniStatementResult with an empty message as the success
 * form; target.owner.presenter must be a MiniStatementPresenter, the same presenter SendStringTask
 * reaches through this callback type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.MiniStatementPresenter;

public final class PayloadDispatchTask
        implements EcommerceWebController.Task {

    public final TokenCallback       target;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        ((MiniStatementPresenter) target.owner.presenter).onMiniStatementResult(payload, "");
    }

    public PayloadDispatchTask(TokenCallback target, TransactionResponse payload) {
        this.target = target;
        this.payload = payload;
    }
}

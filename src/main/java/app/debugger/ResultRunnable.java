/*
 * Deferred success delivery for ResultCallback: run calls onServiceChargeResponse with the stored
 * details and a null message, matching the detached path, which also passes null rather than an
 * empty string.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ResultRunnable implements EcommerceWebController.Task {
    public final ResultCallback owner;
    public final TransactionDetails result;

    @Override
    public final void run() {
        ResultCallback callback = this.owner;
        TransactionDetails details = this.result;
        EmipTransactionPresenter presenter = (EmipTransactionPresenter)callback.session.backend;
        presenter.onServiceChargeResponse(details, (String)null);
    }

    public ResultRunnable(ResultCallback owner, TransactionDetails result) {
        this.owner = owner;
        this.result = result;
    }
}

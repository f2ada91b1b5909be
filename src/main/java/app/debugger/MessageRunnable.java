/*
 * Deferred HTTP-error delivery for ResultCallback: run calls the backend presenter's
 * onServiceChargeResponse with null TransactionDetails and the stored error text, the same
 * arguments the detached path passes directly.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class MessageRunnable implements EcommerceWebController.Task {
    public final ResultCallback owner;
    public final String message;

    @Override
    public final void run() {
        ResultCallback callback = this.owner;
        String text = this.message;
        EmipTransactionPresenter presenter = (EmipTransactionPresenter)callback.session.backend;
        presenter.onServiceChargeResponse((TransactionDetails)null, text);
    }

    public MessageRunnable(ResultCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

/*
 * Deferred HTTP-error delivery for ChannelCallback: run passes a null response and the stored
 * error text to the backend presenter's view.onPaymentFailure, matching the detached path.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ChannelStringRunnable implements EcommerceWebController.Task {
    public final ChannelCallback owner;
    public final String message;

    @Override
    public final void run() {
        ChannelCallback callback = this.owner;
        String text = this.message;
        EmipTransactionPresenter presenter = (EmipTransactionPresenter)callback.session.backend;
        presenter.view.onPaymentFailure(null, text);
    }

    public ChannelStringRunnable(ChannelCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}

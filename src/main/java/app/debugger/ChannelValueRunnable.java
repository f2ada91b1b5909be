/*
 * Deferred success delivery for ChannelCallback: run passes the stored EmiResponse with a null
 * message to view.onPaymentFailure, so the view gets the same arguments whether the call was
 * queued or direct.
 */
package app.debugger;

import app.emi.response.EmiResponse;
import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ChannelValueRunnable implements EcommerceWebController.Task {
    public final ChannelCallback owner;
    public final EmiResponse value;

    @Override
    public final void run() {
        ChannelCallback callback = this.owner;
        EmiResponse response = this.value;
        EmipTransactionPresenter presenter = (EmipTransactionPresenter)callback.session.backend;
        presenter.view.onPaymentFailure(response, null);
    }

    public ChannelValueRunnable(ChannelCallback owner, EmiResponse value) {
        this.owner = owner;
        this.value = value;
    }
}

/*
 * Hands the stored TransactionResponse to WorldLinkPresenter.onTransactionResult with an empty
 * error string. The presenter is read as owner.gateway.listener only when run is called, so it
 * must be a WorldLinkPresenter by then.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.WorldLinkPresenter;

public final class PushTransactionTask implements EcommerceWebController.Task {
    public final GatewayResultRelay owner;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        ((WorldLinkPresenter) owner.gateway.listener).onTransactionResult(payload, "");
    }

    public PushTransactionTask(GatewayResultRelay owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

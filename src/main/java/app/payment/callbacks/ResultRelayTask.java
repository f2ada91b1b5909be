package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.NorvolorPresenter;

/**
 * Queued by NorvolorJsonListener when the presenter is attached: runs the same
 * NorvolorPresenter.onTransactionResponse call that NorvolorJsonListener makes directly when it is
 * detached.
 */
public final class ResultRelayTask implements EcommerceWebController.Task {
    public final NorvolorJsonListener owner;
    public final CommissionResponse payload;

    public ResultRelayTask(NorvolorJsonListener owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((NorvolorPresenter) owner.service.listener).onTransactionResponse(payload, "");
    }
}

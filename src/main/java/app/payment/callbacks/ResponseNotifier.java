package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.MimevelPresenter;

/**
 * Queued by TokenHandler when the presenter is attached: runs the same
 * MimevelPresenter.onVerifyResponse call that TokenHandler makes directly when it is detached.
 */
public final class ResponseNotifier implements EcommerceWebController.Task {
    public final TokenHandler owner;
    public final TransactionResponse payload;

    public ResponseNotifier(TokenHandler owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((MimevelPresenter) owner.owner.controller).onVerifyResponse(payload, "");
    }
}

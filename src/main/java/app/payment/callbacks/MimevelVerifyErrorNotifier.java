package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MimevelPresenter;

/**
 * Queued by TokenHandler when the presenter is attached: runs the same
 * MimevelPresenter.onVerifyResponse call that TokenHandler makes directly when it is detached.
 */
public final class MimevelVerifyErrorNotifier implements EcommerceWebController.Task {
    public final TokenHandler owner;
    public final String message;

    public MimevelVerifyErrorNotifier(TokenHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MimevelPresenter) owner.owner.controller).onVerifyResponse(null, message);
    }
}

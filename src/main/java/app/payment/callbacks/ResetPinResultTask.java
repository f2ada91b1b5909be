package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.ResetPinPresenter;

/**
 * Queued by TransferCallback when the presenter is attached: runs the same
 * ResetPinPresenter.onResetPinResponse call that TransferCallback makes directly when it is
 * detached.
 */
public final class ResetPinResultTask implements EcommerceWebController.Task {
    public final TransferCallback owner;
    public final TransactionResponse payload;

    public ResetPinResultTask(TransferCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((ResetPinPresenter) owner.owner.presenter).onResetPinResponse(payload, "");
    }
}

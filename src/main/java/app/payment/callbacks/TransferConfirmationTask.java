package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.TransferToBankPresenter;

/**
 * Queued by TransferStatusCallback when the presenter is attached: runs the same
 * TransferToBankPresenter.onTransferConfirmation call that TransferStatusCallback makes directly when it
 * is detached.
 */
public final class TransferConfirmationTask implements EcommerceWebController.Task {
    public final TransferStatusCallback owner;
    public final CommissionResponse payload;

    public TransferConfirmationTask(TransferStatusCallback owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((TransferToBankPresenter) owner.owner.presenter).onTransferConfirmation(payload, "");
    }
}

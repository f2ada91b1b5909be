package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.MimevelPresenter;

/**
 * Deferred cashback result: TransactionDetails with an empty error string. owner.owner.controller
 * must be a MimevelPresenter.
 */
public final class ConfirmDialogTask implements EcommerceWebController.Task {
    public final RefundResultRelay owner;
    public final TransactionDetails payload;

    @Override
    public final void run() {
        ((MimevelPresenter) owner.owner.controller).onCashbackResponse(payload, "");
    }

    public ConfirmDialogTask(RefundResultRelay owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }
}

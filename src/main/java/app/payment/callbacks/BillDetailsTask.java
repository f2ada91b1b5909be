package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.HonsPresenter;
import app.model.response2.TransactionDetails;

/**
 * Queued by FeeDetailsCallback when the presenter is attached: runs the same HonsPresenter.onBillDetails call that FeeDetailsCallback makes
 * directly when it is detached.
 */
public final class BillDetailsTask implements EcommerceWebController.Task {
    public final FeeDetailsCallback owner;
    public final TransactionDetails payload;

    public BillDetailsTask(FeeDetailsCallback owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((HonsPresenter) owner.owner.service).onBillDetails(payload, "");
    }
}

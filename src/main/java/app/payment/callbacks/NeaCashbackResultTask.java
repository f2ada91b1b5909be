package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;
import app.model.response2.CommissionResponse;

/**
 * Queued by BillRequestCallback when the presenter is attached: runs the same NeaPaymentPresenter.handleCashbackResult call that BillRequestCallback makes
 * directly when it is detached.
 */
public final class NeaCashbackResultTask implements EcommerceWebController.Task {
    public final BillRequestCallback owner;
    public final CommissionResponse payload;

    public NeaCashbackResultTask(BillRequestCallback owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) owner.owner.wrapped).handleCashbackResult(payload, "");
    }
}

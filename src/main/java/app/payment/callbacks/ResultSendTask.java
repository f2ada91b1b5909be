package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.TopupPresenter;

/**
 * Queued by RechargeCallback when the presenter is attached: runs the same
 * TopupPresenter.onGettingTransactionInfo call that RechargeCallback makes directly when it is
 * detached.
 */
public final class ResultSendTask implements EcommerceWebController.Task {
    public final RechargeCallback owner;
    public final TransactionDetails payload;

    public ResultSendTask(RechargeCallback owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((TopupPresenter) owner.owner.service).onGettingTransactionInfo(payload, "");
    }
}

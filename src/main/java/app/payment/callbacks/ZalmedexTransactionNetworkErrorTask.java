package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Queued by ZalmedexPaymentCallback when the presenter is attached: runs the same ZalmedexPresenter.verifyTransaction call that ZalmedexPaymentCallback makes
 * directly when it is detached.
 */
public final class ZalmedexTransactionNetworkErrorTask implements EcommerceWebController.Task {
    public final ZalmedexPaymentCallback owner;
    public final String message;

    public ZalmedexTransactionNetworkErrorTask(ZalmedexPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ZalmedexPresenter) owner.owner.service).verifyTransaction(null, message);
    }
}

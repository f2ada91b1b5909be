package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Queued by ZalmedexQueryCallback when the presenter is attached: runs the same
 * ZalmedexPresenter.getAccountDetails call that ZalmedexQueryCallback makes directly when it is
 * detached.
 */
public final class ZalmedexDetailsHttpErrorTask implements EcommerceWebController.Task {
    public final ZalmedexQueryCallback owner;
    public final String message;

    public ZalmedexDetailsHttpErrorTask(ZalmedexQueryCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ZalmedexPresenter) owner.owner.service).getAccountDetails(null, message);
    }
}

package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.LandlinePresenter;

/**
 * Task passing a null result and the message to onTransactionResult; reads gateway.context,
 * which must be a LandlinePresenter.
 */
public final class DeliverNoticeRunnable implements EcommerceWebController.Task {

    public final LandlineCallback owner;
    public final String message;

    public DeliverNoticeRunnable(LandlineCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((LandlinePresenter) owner.gateway.context).onTransactionResult(null, message);
    }

}

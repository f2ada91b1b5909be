package app.payment.callbacks;


import app.presenter.payment.NorvolorPresenter;
import app.brividex.helpers.EcommerceWebController;
/**
 * Reports a failed payment review transaction as a null result plus the message; service.presenter
 * must be a NorvolorPresenter.
 */
public final class DetailErrorTask implements EcommerceWebController.Task {
    public final NorvolorJsonListener owner;
    public final String message;
    @Override public final void run() { ((NorvolorPresenter) owner.service.listener).onTransactionResponse(null, message); }
    public DetailErrorTask(NorvolorJsonListener owner, String message) {
        this.owner = owner; this.message = message;
    }
}

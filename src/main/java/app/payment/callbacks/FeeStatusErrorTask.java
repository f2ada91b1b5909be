package app.payment.callbacks;


import app.presenter.payment.HonsPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Error path for the fee status: it sends a null result plus the message to
 * HonsPresenter.onTransactionStatus.
 */
public final class FeeStatusErrorTask implements EcommerceWebController.Task {
    public final HonsPaymentCallback owner;
    public final String message;

    public FeeStatusErrorTask(HonsPaymentCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((HonsPresenter) owner.owner.service).onTransactionStatus(null, message);
    }
}

package app.payment.callbacks;


import app.presenter.payment.ZalmedexPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as verifyTransaction(null, message). The cast fails unless the owner's
 * service is a ZalmedexPresenter.
 */
public final class ProviderTransactionMessageTask implements EcommerceWebController.Task {
    public final ZalmedexPaymentCallback owner;
    public final String message;

    public ProviderTransactionMessageTask(ZalmedexPaymentCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ZalmedexPresenter) owner.owner.service).verifyTransaction(null, message);
    }
}

package app.payment.callbacks;

import app.payment.core.mvp.presenter.payment.ProviderPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onTransactionResult(null, message). The cast fails unless the owner's
 * service is a ProviderPaymentPresenter.
 */
public final class ProviderTransactionMessageTask implements EcommerceWebController.Task {
    public final ProviderTransactionCallback owner;
    public final String message;

    public ProviderTransactionMessageTask(ProviderTransactionCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ProviderPaymentPresenter) owner.owner.service).onTransactionResult(null, message);
    }
}

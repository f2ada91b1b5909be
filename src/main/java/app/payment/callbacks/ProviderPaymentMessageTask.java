package app.payment.callbacks;

import app.payment.core.mvp.presenter.payment.ProviderPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onPaymentResult(null, message). The owner's service must be a
 * ProviderPaymentPresenter.
 */
public final class ProviderPaymentMessageTask implements EcommerceWebController.Task {
    public final ProviderQueryCallback owner;
    public final String message;

    public ProviderPaymentMessageTask(ProviderQueryCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ProviderPaymentPresenter) owner.owner.service).onPaymentResult(null, message);
    }
}

package app.payment.callbacks;

import app.payment.core.mvp.presenter.payment.ProviderBillPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onPaymentStatus(null, message). It reads the presenter through
 * owner.gateway, which must hold a ProviderBillPresenter.
 */
public final class ProviderBillMessageTask implements EcommerceWebController.Task {
    public final ProviderBillCallback owner;
    public final String message;

    public ProviderBillMessageTask(ProviderBillCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ProviderBillPresenter) owner.gateway.service).onPaymentStatus(null, message);
    }
}

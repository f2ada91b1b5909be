package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TallatiaPresenter;

/**
 * Delivers an error as onPaymentStatus(null, message). It reads the presenter through
 * owner.gateway, which must hold a TallatiaPresenter.
 */
public final class ProviderBillMessageTask implements EcommerceWebController.Task {
    public final TallatiaPaymentCallback owner;
    public final String message;

    public ProviderBillMessageTask(TallatiaPaymentCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onPaymentStatus(null, message);
    }
}

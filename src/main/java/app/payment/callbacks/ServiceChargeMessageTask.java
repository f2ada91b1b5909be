package app.payment.callbacks;

import app.payment.core.mvp.presenter.payment.MerchantPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onServiceChargeResult(null, message). It reads the presenter through
 * owner.handler, and that presenter must be a MerchantPresenter.
 */
public final class ServiceChargeMessageTask implements EcommerceWebController.Task {
    public final PayToMerchantQueryCallback owner;
    public final String message;

    public ServiceChargeMessageTask(PayToMerchantQueryCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((MerchantPresenter) owner.handler.presenter).onServiceChargeResult(null, message);
    }
}

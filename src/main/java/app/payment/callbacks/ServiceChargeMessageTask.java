package app.payment.callbacks;


import app.presenter.payment.BillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onServiceChargeResult(null, message). It reads the presenter through
 * owner.handler, and that presenter must be a BillPaymentPresenter.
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
        ((BillPaymentPresenter) owner.handler.view).onServiceChargeResult(null, message);
    }
}

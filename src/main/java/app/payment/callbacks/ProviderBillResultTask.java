package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.payment.core.mvp.presenter.payment.ProviderBillPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path: it passes the response with an empty message to onPaymentStatus. It reads the
 * presenter through owner.gateway, which must be a ProviderBillPresenter.
 */
public final class ProviderBillResultTask implements EcommerceWebController.Task {
    public final ProviderBillCallback owner;
    public final TransactionResponse result;

    public ProviderBillResultTask(ProviderBillCallback owner, TransactionResponse result){
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((ProviderBillPresenter) owner.gateway.service).onPaymentStatus(result, "");
    }
}

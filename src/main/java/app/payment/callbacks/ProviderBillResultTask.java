package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TallatiaPresenter;

/**
 * Success path: it passes the response with an empty message to onPaymentStatus. It reads the
 * presenter through owner.gateway, which must be a TallatiaPresenter.
 */
public final class ProviderBillResultTask implements EcommerceWebController.Task {
    public final TallatiaPaymentCallback owner;
    public final TransactionResponse result;

    public ProviderBillResultTask(TallatiaPaymentCallback owner, TransactionResponse result){
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onPaymentStatus(result, "");
    }
}

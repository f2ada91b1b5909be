package app.payment.callbacks;


import app.presenter.payment.HonsPresenter;
import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path for the fee status: it passes the result with an empty message to
 * HonsPresenter.onTransactionStatus.
 */
public final class FeeStatusResultTask implements EcommerceWebController.Task {
    public final HonsPaymentCallback owner;
    public final TransactionResponse result;

    public FeeStatusResultTask(HonsPaymentCallback owner, TransactionResponse result){
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((HonsPresenter) owner.owner.service).onTransactionStatus(result, "");
    }
}

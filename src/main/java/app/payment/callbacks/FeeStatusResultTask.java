package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.payment.core.mvp.presenter.payment.FeePaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path for the fee status: it passes the result with an empty message to
 * FeePaymentPresenter.onTransactionStatus.
 */
public final class FeeStatusResultTask implements EcommerceWebController.Task {
    public final FeeStatusCallback owner;
    public final TransactionResponse result;

    public FeeStatusResultTask(FeeStatusCallback owner, TransactionResponse result){
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((FeePaymentPresenter) owner.owner.service).onTransactionStatus(result, "");
    }
}

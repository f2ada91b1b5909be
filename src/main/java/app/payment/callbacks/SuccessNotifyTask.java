/*
 * Posted by BillPaymentCallback.onSuccess when isDetached is false. When run, it hands the stored
 * TransactionResponse and an empty string to handleTransactionResult on the NeaPaymentPresenter
 * behind owner.owner.wrapped.
 */
package app.payment.callbacks;


import app.presenter.payment.NeaPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
public final class SuccessNotifyTask implements EcommerceWebController.Task {
    public final BillPaymentCallback owner;
    public final TransactionResponse response;

    public SuccessNotifyTask(BillPaymentCallback billPaymentCallback, TransactionResponse transactionResponse) {
        owner = billPaymentCallback;
        response = transactionResponse;
    }

    @Override
    public final void run() {
        ((NeaPaymentPresenter) owner.owner.wrapped).handleTransactionResult(response, "");
    }
}

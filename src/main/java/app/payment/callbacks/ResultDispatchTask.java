/*
 * Task that hands a verified TransactionResponse to a BillPaymentPresenter's onTransactionVerified
 * with an empty message. It casts owner.view directly, one hop from the requester, where sibling
 * tasks take two.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BillPaymentPresenter;

public final class ResultDispatchTask implements EcommerceWebController.Task {
    public final PayToMerchantRequester owner;
    public final TransactionResponse payload;
    @Override public final void run() { ((BillPaymentPresenter) owner.view).onTransactionVerified(payload, ""); }
    public ResultDispatchTask(PayToMerchantRequester owner, TransactionResponse payload) {
        this.owner = owner; this.payload = payload;
    }
}

/*
 * Task that hands a TransactionResponse to a FundTransferPresenter's onTransactionResult, paired
 * with an empty message for the success case.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.FundTransferPresenter;

public final class AccountResultTask implements EcommerceWebController.Task {
    public final MessageRequestSender owner;
    public final TransactionResponse payload;
    /**
     * owner.service must be a FundTransferPresenter, or the cast throws ClassCastException when
     * the task runs.
     */
    @Override public final void run() { ((FundTransferPresenter) owner.service).onTransactionResult(payload, ""); }
    public AccountResultTask(MessageRequestSender owner, TransactionResponse payload) {
        this.owner = owner; this.payload = payload;
    }
}

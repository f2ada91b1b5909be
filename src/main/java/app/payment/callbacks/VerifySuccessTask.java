package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Queued by BalanceRequester.Callback when the presenter is attached: runs the same
 * BankPaymentPresenter.onVerifyResult call that BalanceRequester.Callback makes directly when it
 * is detached.
 */
public final class VerifySuccessTask implements EcommerceWebController.Task {
    public final BalanceRequester.Callback owner;
    public final TransactionResponse payload;

    public VerifySuccessTask(BalanceRequester.Callback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.requester.view).onVerifyResult(payload, "");
    }
}

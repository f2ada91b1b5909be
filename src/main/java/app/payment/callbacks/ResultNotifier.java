/*
 * Holds a BalanceCallback and the TransactionDetails it received. On run it reads owner.view from
 * the callback at that moment and casts it to BankPaymentPresenter, which throws
 * ClassCastException if it holds another type.
 */
package app.payment.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.BankPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that passes result to BankPaymentPresenter.onCashbackResult with an empty message,
 * the success-path convention.
 */
public final class ResultNotifier implements EcommerceWebController.Task {
    public final BalanceCallback response;
    public final TransactionDetails result;

    public ResultNotifier(BalanceCallback response, TransactionDetails result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter)this.response.owner.view).onCashbackResult(this.result, "");
    }
}

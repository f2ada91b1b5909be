package app.payment.callbacks;

import app.presenter.payment.BankBalancePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Passes a message to onBalanceResult with a null balance. The owner's service must be a
 * BankBalancePresenter.
 */
public final class BalanceMessageTask implements EcommerceWebController.Task {
    public final ResponseHandler owner;
    public final String message;

    public BalanceMessageTask(ResponseHandler owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((BankBalancePresenter) owner.owner.session).onBalanceResult(null, message);
    }
}

package app.payment.callbacks;

import app.presenter.payment.BankBalancePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Passes the message on to onEncryptedResult. The owner's service must be a BankBalancePresenter.
 */
public final class BalanceRequestTask implements EcommerceWebController.Task {
    public final ResponseHandler owner;
    public final String message;

    public BalanceRequestTask(ResponseHandler owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((BankBalancePresenter) owner.owner.session).onEncryptedResult(message);
    }
}

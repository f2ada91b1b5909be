package app.payment.callbacks;

import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onGettingTransactionInfo(null, message). run throws ClassCastException unless the
 * presenter is a AddMoneyBankTransferPresenter.
 */
public final class CashbackMessageTask implements EcommerceWebController.Task {
    public final ProfileCallback owner;
    public final String message;

    public CashbackMessageTask(ProfileCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((AddMoneyBankTransferPresenter) owner.owner.presenter).onGettingTransactionInfo(null, message);
    }
}

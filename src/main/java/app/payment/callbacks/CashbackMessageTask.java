package app.payment.callbacks;

import app.presenter.payment.PaymentPresenter2;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onGettingTransactionInfo(null, message). run throws ClassCastException unless the
 * presenter is a PaymentPresenter2.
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
        ((PaymentPresenter2) owner.owner.presenter).onGettingTransactionInfo(null, message);
    }
}

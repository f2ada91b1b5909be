package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Queued by BalanceRequester.Callback when the presenter is attached: runs the same
 * BankPaymentPresenter.encryptAndSendPin call that BalanceRequester.Callback makes directly when
 * it is detached.
 */
public final class PinEncryptTask implements EcommerceWebController.Task {
    public final BalanceRequester.Callback owner;
    public final String message;

    public PinEncryptTask(BalanceRequester.Callback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.requester.view).encryptAndSendPin(message);
    }
}

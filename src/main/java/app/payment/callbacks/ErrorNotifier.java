package app.payment.callbacks;

import app.presenter.payment.BankPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued error task: onCashbackResult gets a null result and the message. The cast throws if the
 * presenter isn't BankPaymentPresenter.
 */
public final class ErrorNotifier implements EcommerceWebController.Task {
    public final BalanceCallback response;
    public final String message;

    public ErrorNotifier(BalanceCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter)this.response.owner.view).onCashbackResult(null, this.message);
    }
}

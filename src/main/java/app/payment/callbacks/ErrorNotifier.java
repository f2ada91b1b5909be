package app.payment.callbacks;

import app.presenter.payment.BankPaymentPresenter;
import app.util.helpers.TaskRunner;

/**
 * Posted error task: onBalanceResult gets a null result and the message. The cast throws if the
 * presenter isn't BankPaymentPresenter.
 */
public final class ErrorNotifier implements TaskRunner.Task {
    public final BalanceCallback response;
    public final String message;

    public ErrorNotifier(BalanceCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter)this.response.holder.presenter).onBalanceResult(null, this.message);
    }
}

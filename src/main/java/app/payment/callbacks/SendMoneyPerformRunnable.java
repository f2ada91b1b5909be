/*
 * Queued task that, when run, calls performTransaction with no arguments on
 * callback.owner.listener. That object must be a SendMoneyPresenter or the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.SendMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SendMoneyPerformRunnable implements EcommerceWebController.Task {
    public SendMoneyPerformRunnable(SendMoneyDebugCallback sendMoneyDebugCallback) {
        this.callback = sendMoneyDebugCallback;
    }

    @Override
    public final void run() {
        ((SendMoneyPresenter) this.callback.owner.listener).performTransaction();
    }

    public final SendMoneyDebugCallback callback;
}

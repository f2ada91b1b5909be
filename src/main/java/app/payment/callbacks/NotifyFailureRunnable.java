/*
 * Task that hands the stored message to showOfflinePayment instead of a response callback.
 * owner.service.listener must be a SendMoneyPresenter, or the cast throws ClassCastException when
 * the task is run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.SendMoneyPresenter;

public final class NotifyFailureRunnable implements EcommerceWebController.Task {

    public final SendMoneyListener owner;
    public final String message;

    public NotifyFailureRunnable(SendMoneyListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        String text = message;
        SendMoneyPresenter presenter = (SendMoneyPresenter) owner.service.listener;
        presenter.showOfflinePayment(text);
    }

}

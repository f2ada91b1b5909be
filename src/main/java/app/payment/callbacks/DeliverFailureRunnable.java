/*
 * Task that calls onVerifyResponse with a null response and the stored message.
 * owner.service.listener must be a SendMoneyPresenter, or the cast throws ClassCastException when
 * the task is run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.SendMoneyPresenter;

public final class DeliverFailureRunnable implements EcommerceWebController.Task {

    public final SendMoneyListener owner;
    public final String message;

    public DeliverFailureRunnable(SendMoneyListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        String text = message;
        SendMoneyPresenter presenter = (SendMoneyPresenter) owner.service.listener;
        presenter.onVerifyResponse(null, text);
    }

}

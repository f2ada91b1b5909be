/*
 * Error-path task that calls onTransactionResponse on the SendMoneyPresenter at
 * owner.owner.listener with a null response and the stored message; SendMoneyFailureTask makes the
 * identical call.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.SendMoneyPresenter;

public final class SendMoneyErrorTask implements EcommerceWebController.Task
{
    public final SendMoneyCallback owner;
    public final String payload;

    public SendMoneyErrorTask(SendMoneyCallback owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((SendMoneyPresenter) owner.owner.listener).onTransactionResponse(null, payload);
    }
}

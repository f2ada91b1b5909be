/*
 * Failure-path task that calls onTransactionResponse on the SendMoneyPresenter at
 * owner.owner.listener with a null response and the stored message, the same call that
 * SendMoneyErrorTask makes.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.SendMoneyPresenter;

public final class SendMoneyFailureTask implements EcommerceWebController.Task
{
    public final SendMoneyCallback owner;
    public final String payload;

    public SendMoneyFailureTask(SendMoneyCallback owner, String payload)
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

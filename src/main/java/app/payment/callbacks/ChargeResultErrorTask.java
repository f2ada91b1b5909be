/*
 * Error-path task that calls onTransactionResponse on the CustomerPayPresenter at
 * owner.owner.listener with a null response and the stored message, mirroring the empty-message
 * call of ChargeResultDeliverTask.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.CustomerPayPresenter;

public final class ChargeResultErrorTask implements EcommerceWebController.Task
{
    public final ChargeResultRelay owner;
    public final String payload;

    public ChargeResultErrorTask(ChargeResultRelay owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((CustomerPayPresenter) owner.owner.listener).onTransactionResponse(null, payload);
    }
}

/*
 * Error-path counterpart of ChannelResultDeliverTask that calls onLandlineConfirmation on the
 * BankDepositPresenter at owner.owner.manager with a null response and the stored message; any
 * other type fails the cast.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankDepositPresenter;

public final class ChannelResultErrorTask implements EcommerceWebController.Task
{
    public final ChannelResultRelay owner;
    public final String payload;

    public ChannelResultErrorTask(ChannelResultRelay owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((BankDepositPresenter) owner.owner.manager).onLandlineConfirmation(null, payload);
    }
}

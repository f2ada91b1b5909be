package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.BankDepositPresenter;

/**
 * Success path for a bank deposit confirmation: passes payload with an empty message.
 * owner.owner.manager must be a BankDepositPresenter.
 */
public final class ChannelResultDeliverTask implements EcommerceWebController.Task
{
    public final ChannelResultRelay owner;
    public final CommissionResponse payload;

    public ChannelResultDeliverTask(ChannelResultRelay owner, CommissionResponse payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((BankDepositPresenter) owner.owner.manager).onLandlineConfirmation(payload, "");
    }
}

/*
 * Success-path task that passes a WalletDetailResponse to onTransactionResponse of the
 * CustomerPayPresenter at owner.owner.listener, with an empty string as the message; the listener
 * must be that type or the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.CustomerPayPresenter;

public final class ChargeResultDeliverTask implements EcommerceWebController.Task
{
    public final ChargeResultRelay owner;
    public final WalletDetailResponse payload;

    public ChargeResultDeliverTask(ChargeResultRelay owner, WalletDetailResponse payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((CustomerPayPresenter) owner.owner.listener).onTransactionResponse(payload, "");
    }
}

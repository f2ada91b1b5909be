package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.TallatiaPresenter;

/**
 * Success path: onCashbackInfo gets the details with an empty message. owner.owner.listener must
 * be a TallatiaPresenter.
 */
public final class CashbackDeliverTask implements EcommerceWebController.Task
{
    public final TallatiaCashbackCallback owner;
    public final TransactionDetails payload;

    public CashbackDeliverTask(TallatiaCashbackCallback owner, TransactionDetails payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((TallatiaPresenter) owner.presenter.presenter).onCashbackInfo(payload, "");
    }
}

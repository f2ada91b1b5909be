package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TallatiaPresenter;

/**
 * Error path: onCashbackInfo gets null info and the message. The listener must be a
 * TallatiaPresenter.
 */
public final class CashbackErrorTask implements EcommerceWebController.Task
{
    public final TallatiaCashbackCallback owner;
    public final String payload;

    public CashbackErrorTask(TallatiaCashbackCallback owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((TallatiaPresenter) owner.presenter.presenter).onCashbackInfo(null, payload);
    }
}

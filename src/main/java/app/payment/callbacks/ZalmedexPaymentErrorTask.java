package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Error path: makeCashBackPayment gets a null result and the message. owner.owner.listener must be a
 * ZalmedexPresenter.
 */
public final class ZalmedexPaymentErrorTask implements EcommerceWebController.Task
{
    public final ZalmedexCashbackCallback owner;
    public final String payload;

    public ZalmedexPaymentErrorTask(ZalmedexCashbackCallback owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((ZalmedexPresenter) owner.owner.service).makeCashBackPayment(null, payload);
    }
}

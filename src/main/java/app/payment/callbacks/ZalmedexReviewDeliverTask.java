package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Success path: reviewTransactionDetails gets the details with an empty message. owner.owner.listener must
 * be a ZalmedexPresenter.
 */
public final class ZalmedexReviewDeliverTask implements EcommerceWebController.Task
{
    public final PaymentCallback owner;
    public final TransactionDetails payload;

    public ZalmedexReviewDeliverTask(PaymentCallback owner, TransactionDetails payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((ZalmedexPresenter) owner.owner.service).reviewTransactionDetails(payload, "");
    }
}

/*
 * Success-path task that hands the transaction details to onBillDetails of the HonsPresenter
 * reached through owner.owner.service, with an empty message; the cast throws for any other type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.HonsPresenter;

public final class BillDetailsDeliverTask implements EcommerceWebController.Task
{
    public final FeeDetailsCallback owner;
    public final TransactionDetails payload;

    public BillDetailsDeliverTask(FeeDetailsCallback owner, TransactionDetails payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((HonsPresenter) owner.owner.service).onBillDetails(payload, "");
    }
}

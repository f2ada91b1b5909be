/*
 * Error-path task that calls onBillDetails on the HonsPresenter at owner.owner.service with null
 * details and the stored message, so the presenter sees failure as a null first argument.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.HonsPresenter;

public final class BillDetailsErrorTask implements EcommerceWebController.Task
{
    public final FeeDetailsCallback owner;
    public final String payload;

    public BillDetailsErrorTask(FeeDetailsCallback owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((HonsPresenter) owner.owner.service).onBillDetails(null, payload);
    }
}

/*
 * Task that delivers a failed delete: run casts owner.owner.view to BankPaymentPresenter and calls
 * onDeleteResult with a null response and the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

public final class ReceiptErrorTask implements EcommerceWebController.Task
{
    public final DeleteResultCallback owner;
    public final String payload;

    public ReceiptErrorTask(DeleteResultCallback owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((BankPaymentPresenter) owner.owner.view).onDeleteResult(null, payload);
    }
}

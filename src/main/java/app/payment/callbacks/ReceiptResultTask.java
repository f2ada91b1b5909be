/*
 * Task that delivers a successful delete: run casts owner.owner.view to BankPaymentPresenter and
 * calls onDeleteResult with the stored TransactionResponse and an empty message, and a view of any
 * other type makes the cast throw.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankPaymentPresenter;

public final class ReceiptResultTask implements EcommerceWebController.Task
{
    public final DeleteResultCallback owner;
    public final TransactionResponse payload;

    public ReceiptResultTask(DeleteResultCallback owner, TransactionResponse payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((BankPaymentPresenter) owner.owner.view).onDeleteResult(payload, "");
    }
}

/*
 * Task that hands an OkHttp ResponseBody to onPaymentResponse of the BillPaymentPresenter reached
 * through owner.owner.view, with an empty message; this task does not read the body itself.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;
import okhttp3.ResponseBody;

public final class InvoiceResponseTask implements EcommerceWebController.Task
{
    public final InvoiceCallback owner;
    public final ResponseBody payload;

    public InvoiceResponseTask(InvoiceCallback owner, ResponseBody payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((BillPaymentPresenter) owner.owner.view).onPaymentResponse(payload, "");
    }
}

/*
 * Deferred task that delivers TransactionDetails to
 * VirtualNetBillPaymentPresenter.showReviewDetails with an empty message. It reaches the presenter
 * through owner.owner.presenter, meaning the receipt callback's handler and then that handler's
 * presenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;
import app.model.response2.TransactionDetails;

public final class VirtualNetReceiptTask implements Task
{
	public final VirtualNetReceiptCallback owner;
	public final TransactionDetails payload;

	public VirtualNetReceiptTask(VirtualNetReceiptCallback cb, TransactionDetails details)
	{
		owner = cb;
		payload = details;
	}

	@Override
	public final void run()
	{
		((VirtualNetBillPaymentPresenter) owner.owner.presenter).showReviewDetails(payload, "");
	}
}

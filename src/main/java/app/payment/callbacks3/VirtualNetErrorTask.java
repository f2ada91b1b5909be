/*
 * Deferred task that calls VirtualNetBillPaymentPresenter.showReviewDetails with a null result and
 * its message. It reaches the presenter through the owning VirtualNetReceiptCallback's handler and
 * that handler's presenter field.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class VirtualNetErrorTask implements Task
{
	public final VirtualNetReceiptCallback owner;
	public final String message;

	public VirtualNetErrorTask(VirtualNetReceiptCallback cb, String msg)
	{
		owner = cb;
		message = msg;
	}

	@Override
	public final void run()
	{
		((VirtualNetBillPaymentPresenter) owner.owner.presenter).showReviewDetails(null, message);
	}
}

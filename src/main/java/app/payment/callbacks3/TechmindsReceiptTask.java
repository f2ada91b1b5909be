/*
 * Deferred task that delivers TransactionDetails to FiberPaymentPresenter.onReviewDetails with an
 * empty message. The presenter is reached at run time through the owning
 * NtadslTransactionCallback's wrapper.presenter field.
 */
package app.payment.callbacks3;

import app.brividex.helpers.EcommerceWebController.Task;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.response2.TransactionDetails;

public final class TechmindsReceiptTask implements Task
{
	public final NtadslTransactionCallback owner;
	public final TransactionDetails payload;

	public TechmindsReceiptTask(NtadslTransactionCallback cb, TransactionDetails details1)
	{
		owner = cb;
		payload = details1;
	}

	@Override
	public final void run()
	{
		((FiberPaymentPresenter) owner.wrapper.presenter).onReviewDetails(payload, "");
	}
}

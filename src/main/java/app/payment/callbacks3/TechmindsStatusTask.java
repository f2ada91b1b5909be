/*
 * Deferred task that calls PokharaBillPaymentPresenter.handleBillResult with a null result and the
 * stored message, locating the presenter through the owning PokharaNetJsonCallback's
 * wrapper.service.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsStatusTask implements Task
{
	public final PokharaNetJsonCallback owner;
	public final String message;

	public TechmindsStatusTask(PokharaNetJsonCallback cb, String msg)
	{
		owner = cb;
		message = msg;
	}

	@Override
	public final void run()
	{
		((PokharaBillPaymentPresenter) owner.wrapper.service).handleBillResult(null, message);
	}
}

/*
 * Deferred task that, when run, passes a null result and the stored message to
 * PokharaBillPaymentPresenter.handleBillResult, reaching the presenter through the owning
 * PokharaNetJsonCallback's wrapper.service.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsSuccessTask implements Task
{
	public final PokharaNetJsonCallback owner;
	public final String message;

	public TechmindsSuccessTask(PokharaNetJsonCallback cb, String msg)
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

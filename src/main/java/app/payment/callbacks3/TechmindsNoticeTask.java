/*
 * Deferred task that sends its message to PokharaBillPaymentPresenter.handleServiceChargeResult
 * with a null result, locating the presenter at run time through the owning
 * PokharaNetPaymentCallback's wrapper.service.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsNoticeTask implements Task
{
	public final PokharaNetPaymentCallback owner;
	public final String message;

	public TechmindsNoticeTask(PokharaNetPaymentCallback cb, String msg)
	{
		owner = cb;
		message = msg;
	}

	@Override
	public final void run()
	{
		((PokharaBillPaymentPresenter) owner.wrapper.service).handleServiceChargeResult(null, message);
	}
}

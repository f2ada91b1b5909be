/*
 * Deferred task that, when run, hands its message to the WimaxPresenter held by the owning
 * NtadslJsonHandler's handler.holder, with a null charge response.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsAltErrorTask implements Task
{
	public final NtadslJsonHandler owner;
	public final String message;

	public TechmindsAltErrorTask(NtadslJsonHandler h, String msg)
	{
		owner = h;
		message = msg;
	}

	@Override
	public final void run()
	{
		((WimaxPresenter) owner.handler.holder).handleChargeResponse(null, message);
	}
}

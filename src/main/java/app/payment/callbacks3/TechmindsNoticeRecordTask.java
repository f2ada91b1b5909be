/*
 * Deferred task that, when run, calls WimaxPresenter.handleChargeResponse with a null response and
 * the stored message, finding the presenter through the owning NtadslJsonHandler's handler.holder.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsNoticeRecordTask implements Task
{
	public final NtadslJsonHandler owner;
	public final String message;

	public TechmindsNoticeRecordTask(NtadslJsonHandler h, String msg)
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

/*
 * Deferred task that passes only its message to WimaxPresenter.submitOffline, reaching the
 * presenter through the owning NtadslTransactionHandler's handler.holder field when run executes.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsStatusErrorTask implements Task
{
	public final NtadslTransactionHandler owner;
	public final String message;

	public TechmindsStatusErrorTask(NtadslTransactionHandler controller, String err)
	{
		owner = controller;
		message = err;
	}

	@Override
	public final void run()
	{
		((WimaxPresenter) owner.handler.holder).submitOffline(message);
	}
}

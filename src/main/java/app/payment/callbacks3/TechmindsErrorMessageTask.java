/*
 * Deferred task that passes its message to WimaxPresenter.verifyTransaction with a null
 * transaction response, reaching the presenter through the owning NtadslTransactionHandler's
 * handler.holder field.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsErrorMessageTask implements Task
{
	public final NtadslTransactionHandler owner;
	public final String message;

	public TechmindsErrorMessageTask(NtadslTransactionHandler h, String msg)
	{
		owner = h;
		message = msg;
	}

	@Override
	public final void run()
	{
		((WimaxPresenter) owner.handler.holder).verifyTransaction(null, message);
	}
}

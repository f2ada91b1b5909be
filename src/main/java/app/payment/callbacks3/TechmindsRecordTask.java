/*
 * Deferred task that passes a TransactionResponse to WimaxPresenter.verifyTransaction with an
 * empty message, reaching the presenter through the owning NtadslTransactionHandler's
 * handler.holder when run executes.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController.Task;
import app.model.response2.TransactionResponse;

public final class TechmindsRecordTask implements Task
{
	public final NtadslTransactionHandler owner;
	public final TransactionResponse payload;

	public TechmindsRecordTask(NtadslTransactionHandler h, TransactionResponse res)
	{
		owner = h;
		payload = res;
	}

	@Override
	public final void run()
	{
		((WimaxPresenter) owner.handler.holder).verifyTransaction(payload, "");
	}
}

/*
 * Deferred task that passes a message to PokharaBillPaymentPresenter.handleVerifyResult with a
 * null result. The presenter comes from the owning PokharaNetTransactionCallback's wrapper.service
 * and is cast when run executes.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsMessageTask implements Task
{
	public final PokharaNetTransactionCallback owner;
	public final String message;

	public TechmindsMessageTask(PokharaNetTransactionCallback cb, String msg)
	{
		owner = cb;
		message = msg;
	}

	@Override
	public final void run()
	{
		((PokharaBillPaymentPresenter) owner.wrapper.service).handleVerifyResult(null, message);
	}
}

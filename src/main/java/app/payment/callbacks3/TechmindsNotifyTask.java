/*
 * Deferred task that calls PokharaBillPaymentPresenter.handleVerifyResult with a null result and
 * the stored message. The presenter is taken from the owning PokharaNetTransactionCallback's
 * wrapper.service when run executes.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;

public final class TechmindsNotifyTask implements Task
{
	public final PokharaNetTransactionCallback owner;
	public final String message;

	public TechmindsNotifyTask(PokharaNetTransactionCallback cb, String msg)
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

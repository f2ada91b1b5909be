/*
 * Deferred task that hands a TransactionResponse to PokharaBillPaymentPresenter.handleVerifyResult
 * with an empty message. The presenter is reached through the owning
 * PokharaNetTransactionCallback's wrapper.service and is cast on each run.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;
import app.model.response2.TransactionResponse;

public final class TechmindsDataTask implements Task
{
	public final PokharaNetTransactionCallback owner;
	public final TransactionResponse payload;

	public TechmindsDataTask(PokharaNetTransactionCallback cb, TransactionResponse res)
	{
		owner = cb;
		payload = res;
	}

	@Override
	public final void run()
	{
		((PokharaBillPaymentPresenter) owner.wrapper.service).handleVerifyResult(payload, "");
	}
}

/*
 * Deferred task that forwards a CommissionResponse to
 * PokharaBillPaymentPresenter.handleBillResult, reaching the presenter through the owning
 * PokharaNetJsonCallback's wrapper.service. The empty message string goes with a non-error result.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController.Task;
import app.model.response2.CommissionResponse;

public final class TechmindsAmountTask implements Task
{
	public final PokharaNetJsonCallback owner;
	public final CommissionResponse payload;

	public TechmindsAmountTask(PokharaNetJsonCallback cb, CommissionResponse res)
	{
		owner = cb;
		payload = res;
	}

	@Override
	public final void run()
	{
		((PokharaBillPaymentPresenter) owner.wrapper.service).handleBillResult(payload, "");
	}
}

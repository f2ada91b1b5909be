/*
 * Deferred task that delivers a CommissionResponse to WimaxPresenter.handleChargeResponse, reached
 * through owner.handler.holder. The empty message string that goes with the payload marks a result
 * with no error.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.EcommerceWebController.Task;
import app.model.response2.CommissionResponse;

public final class TechmindsAmountRecordTask implements Task
{
	public final NtadslJsonHandler owner;
	public final CommissionResponse payload;

	public TechmindsAmountRecordTask(NtadslJsonHandler h, CommissionResponse res)
	{
		owner = h;
		payload = res;
	}

	@Override
	public final void run()
	{
		((WimaxPresenter) owner.handler.holder).handleChargeResponse(payload, "");
	}
}

package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

/**
 * Queued by EventTicketingStatusCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowTicketStatusRunnable implements EcommerceWebController.Task
{
	public final CommissionResponse response;

	public final EventTicketingStatusCallback presenter;

	public ShowTicketStatusRunnable(
		EventTicketingStatusCallback presenter,
		CommissionResponse response
	)
	{
		this.presenter = presenter;
		this.response = response;
	}

	@Override
	public final void run()
	{
		presenter.model.presenter.handleResponse(response, "");
	}
}

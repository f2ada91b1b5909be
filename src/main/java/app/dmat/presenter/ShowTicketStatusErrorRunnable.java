package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by EventTicketingStatusCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowTicketStatusErrorRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final EventTicketingStatusCallback presenter;

	public ShowTicketStatusErrorRunnable(
		EventTicketingStatusCallback presenter,
		String message
	)
	{
		this.presenter = presenter;
		this.message = message;
	}

	@Override
	public final void run()
	{
		presenter.model.presenter.handleResponse(null, message);
	}
}

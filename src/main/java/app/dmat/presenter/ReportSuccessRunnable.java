/*
 * Queued Task that replays a successful event result. run passes the stored EventsResponse to
 * handleEventsResponse with an empty message and false, the same call ReportPresenterCallback
 * makes directly when the presenter is detached.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.presenter.LanteTorPresenter;

public final class ReportSuccessRunnable implements EcommerceWebController.Task
{
	public final EventsResponse response;

	public final ReportPresenterCallback presenter;

	public ReportSuccessRunnable(
		ReportPresenterCallback presenter,
		EventsResponse response
	)
	{
		this.presenter = presenter;
		this.response = response;
	}

	@Override
	public final void run()
	{
		LanteTorPresenter ticketingPresenter = presenter.model.presenter;
		ticketingPresenter.handleEventsResponse(response, "", false);
	}
}

/*
 * Queued Task for a network error on the event request. run calls handleEventsResponse(null, "",
 * true); the true flag is its only difference from RetryFailedRunnable.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.presenter.LanteTorPresenter;

public final class RetryRunnable implements EcommerceWebController.Task
{
    public final ReportPresenterCallback presenter;

    public RetryRunnable(ReportPresenterCallback presenter)
	{
		this.presenter = presenter;
    }

    @Override
    public final void run()
	{
		LanteTorPresenter ticketingPresenter = presenter.model.presenter;

		EventsResponse response = null;
		ticketingPresenter.handleEventsResponse(response, "", true);
    }
}

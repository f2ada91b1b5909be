/*
 * Queued Task for an HTTP error on the event request. run calls handleEventsResponse(null, "",
 * false), matching ReportPresenterCallback's detached path, and carries no error text because that
 * callback never passes one.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.presenter.LanteTorPresenter;

public final class RetryFailedRunnable implements EcommerceWebController.Task
{
    public final ReportPresenterCallback presenter;

    public RetryFailedRunnable(ReportPresenterCallback presenter)
	{
		this.presenter = presenter;
    }

    @Override
    public final void run()
	{
		LanteTorPresenter ticketingPresenter = presenter.model.presenter;

		EventsResponse response = null;
		ticketingPresenter.handleEventsResponse(response, "", false);
    }
}

/*
 * Queued Task for a successful reference lookup from ResultPresenterCallback. run passes the
 * stored ReferenceResponse to handleReferenceResponse with an empty message, the same call made
 * directly when the presenter is detached.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.reference.ReferenceResponse;
import app.ticketing.presenter.LanteTorPresenter;

public final class ShowResultRunnable implements EcommerceWebController.Task
{
	public final ReferenceResponse response;

	public final ResultPresenterCallback presenter;

	public ShowResultRunnable(
		ResultPresenterCallback presenter,
		ReferenceResponse response
	)
	{
		this.presenter = presenter;
		this.response = response;
	}

	@Override
	public final void run()
	{
		LanteTorPresenter ticketingPresenter = presenter.model.presenter;
		ticketingPresenter.handleReferenceResponse(response, "");
	}
}

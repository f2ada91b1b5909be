/*
 * Queued Task for a network error from ResultPresenterCallback. run calls handleReferenceResponse
 * with a null response and the stored message, the same call made directly when the presenter is
 * detached.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.reference.ReferenceResponse;
import app.ticketing.presenter.LanteTorPresenter;

public final class ShowDetailRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final ResultPresenterCallback presenter;

	public ShowDetailRunnable(
		ResultPresenterCallback presenter,
		String message
	)
	{
		this.presenter = presenter;
		this.message   = message;
	}

	@Override
	public final void run()
	{
		LanteTorPresenter ticketingPresenter = presenter.model.presenter;
		ReferenceResponse response = null;

		ticketingPresenter.handleReferenceResponse(response, message);
	}
}

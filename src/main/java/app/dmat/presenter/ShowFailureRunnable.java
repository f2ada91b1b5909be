/*
 * Queued Task for an HTTP error from ResultPresenterCallback. run calls
 * handleReferenceResponse(null, message); its body matches ShowDetailRunnable's, so the presenter
 * cannot tell the two error kinds apart.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.reference.ReferenceResponse;
import app.ticketing.presenter.LanteTorPresenter;

public final class ShowFailureRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final ResultPresenterCallback presenter;

	public ShowFailureRunnable(
		ResultPresenterCallback presenter,
		String message
	)
	{
		this.presenter = presenter;
		this.message = message;
	}

	@Override
	public final void run()
	{
		LanteTorPresenter ticketingPresenter = presenter.model.presenter;
		ReferenceResponse response = null;

		ticketingPresenter.handleReferenceResponse(response, message);
	}
}

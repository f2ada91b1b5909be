/*
 * Task holding a VotingStatusPresenterCallback and a message. run calls handleResponse(null,
 * message) on the callback's model presenter, the same call ShowErrorRunnable makes.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.presenter.VotingPresenter;

public final class ShowMessageRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final VotingStatusPresenterCallback presenter;

	public ShowMessageRunnable(
		VotingStatusPresenterCallback presenter,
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

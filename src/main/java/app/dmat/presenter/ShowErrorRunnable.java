/*
 * Task that, when run, casts the callback model's presenter to VotingPresenter. It then calls
 * handleResponse with a null response and the stored message.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.presenter.VotingPresenter;

public final class ShowErrorRunnable implements EcommerceWebController.Task
{
	public final String message;
	public final VotingStatusPresenterCallback presenter;

	public ShowErrorRunnable(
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
		((VotingPresenter) presenter.model.presenter).handleResponse(null, message);
	}
}

/*
 * Task holding a VotingStatusPresenterCallback and a message. run reaches handleResponse through
 * callback.model.presenter, looked up at run time.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 * Sends only the message, with a null response.
 */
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
		presenter.model.presenter.handleResponse(null, message);
	}
}

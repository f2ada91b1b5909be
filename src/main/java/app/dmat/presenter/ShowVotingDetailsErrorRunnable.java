package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by VotingResponseCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowVotingDetailsErrorRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final VotingResponseCallback presenter;

	public ShowVotingDetailsErrorRunnable(
		VotingResponseCallback presenter,
		String message
	)
	{
		this.presenter = presenter;
		this.message = message;
	}

	@Override
	public final void run()
	{
		presenter.model.presenter.handleVotingDetails(null, message);
	}
}

package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.voting.details.VotingDetailsResponse;

/**
 * Queued by VotingResponseCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowVotingDetailsRunnable implements EcommerceWebController.Task
{
	public final VotingDetailsResponse response;

	public final VotingResponseCallback presenter;

	public ShowVotingDetailsRunnable(
		VotingResponseCallback presenter,
		VotingDetailsResponse response
	)
	{
		this.presenter = presenter;
		this.response = response;
	}

	@Override
	public final void run()
	{
		presenter.model.presenter.handleVotingDetails(response, "");
	}
}

package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by VotingReportPresenterCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowReportErrorRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final VotingReportPresenterCallback presenter;

	public ShowReportErrorRunnable(
		VotingReportPresenterCallback presenter,
		String message
	)
	{
		this.presenter = presenter;
		this.message = message;
	}

	@Override
	public final void run()
	{
		presenter.model.presenter.handleTransactionStatus(null, message);
	}
}

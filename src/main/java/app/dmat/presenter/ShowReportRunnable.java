/*
 * Task pairing a TransactionResponse with a VotingReportPresenterCallback. run looks up the
 * presenter through that callback's model only when it executes, then calls
 * handleTransactionStatus.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

/**
 * Passes the stored transaction response on with an empty message.
 */
public final class ShowReportRunnable implements EcommerceWebController.Task
{
	public final TransactionResponse response;
	public final VotingReportPresenterCallback presenter;

	public ShowReportRunnable(
		VotingReportPresenterCallback presenter,
		TransactionResponse response
	)
	{
		this.presenter = presenter;
		this.response = response;
	}

	@Override
	public final void run()
	{
		presenter.model.presenter.handleTransactionStatus(response, "");
	}
}

/*
 * Task holding a transaction response. When run, it casts the report callback model's presenter to
 * VotingPresenter and calls handleTransactionStatus with that response and an empty message.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.ticketing.presenter.VotingPresenter;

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
		((VotingPresenter) presenter.model.presenter).handleTransactionStatus(response, "");
	}
}

package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

/**
 * Queued by StatusPresenterCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowStatusSuccessRunnable implements EcommerceWebController.Task
{
	public final TransactionResponse response;

	public final StatusPresenterCallback presenter;

	public ShowStatusSuccessRunnable(
		StatusPresenterCallback presenter,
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

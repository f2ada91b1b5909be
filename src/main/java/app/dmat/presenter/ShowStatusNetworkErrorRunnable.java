package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by StatusPresenterCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowStatusNetworkErrorRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final StatusPresenterCallback presenter;

	public ShowStatusNetworkErrorRunnable(
		StatusPresenterCallback presenter,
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

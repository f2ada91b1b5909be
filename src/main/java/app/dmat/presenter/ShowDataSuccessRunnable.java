package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

/**
 * Queued by DataPresenterCallback while the presenter is paused; makes the same call as its direct branch.
 */
public final class ShowDataSuccessRunnable implements EcommerceWebController.Task
{
	public final TransactionDetails info;

	public final DataPresenterCallback presenter;

	public ShowDataSuccessRunnable(
		DataPresenterCallback presenter,
		TransactionDetails info
	)
	{
		this.presenter = presenter;
		this.info = info;
	}

	@Override
	public final void run()
	{
		presenter.model.presenter.handleServiceCharge(info, "");
	}
}

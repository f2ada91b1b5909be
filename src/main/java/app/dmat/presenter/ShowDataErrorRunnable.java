/*
 * Queued Task for a network error from DataPresenterCallback. run passes null TransactionDetails
 * and the stored message to handleServiceCharge, reaching the presenter through the callback's
 * model when it runs.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.ticketing.presenter.LanteTorPresenter;

public final class ShowDataErrorRunnable implements EcommerceWebController.Task
{
	public final String message;

	public final DataPresenterCallback presenter;

	public ShowDataErrorRunnable(
		DataPresenterCallback presenter,
		String message
	)
	{
		this.presenter = presenter;
		this.message = message;
	}

	@Override
	public final void run()
	{
		LanteTorPresenter ticketingPresenter = presenter.model.presenter;
		TransactionDetails info = null;

		ticketingPresenter.handleServiceCharge(info, message);
	}
}

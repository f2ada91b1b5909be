/*
 * Sends a ticket status response or an error message to the LanteTorPresenter in model.presenter
 * through handleResponse. It makes the call directly when the presenter's isDetached flag is set
 * and otherwise adds a runnable to its disposables. Success carries an empty message, while both
 * error paths carry a null response and share ShowTicketStatusErrorRunnable.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.ticketing.presenter.LanteTorPresenter;

/**
 * Routes the ticket transaction status (CommissionResponse) to LanteTorPresenter.handleResponse, like StatusPresenterCallback does.
 */
public class EventTicketingStatusCallback implements ApiCallback.ResponseListener<CommissionResponse>
{
	/**
	 * model.presenter must also be a BasePresenter, since each callback casts it to read
	 * isDetached and disposables.
	 */
	public final LanteTorModel model;

	public EventTicketingStatusCallback(LanteTorModel model)
	{
		this.model = model;
	}

	@Override
	public void onSuccess(CommissionResponse response)
	{
		// Either deliver right away or queue the delivery on the presenter
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleResponse(response, "");
		}
		else
		{
			resPresenter.disposables.addTask(new ShowTicketStatusRunnable(this, response));
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleResponse(null, message);
		}
		else
		{
			resPresenter.disposables.addTask(new ShowTicketStatusErrorRunnable(this, message));
		}
	}

	/**
	 * HTTP errors take the same route as network errors, so handleResponse receives the same
	 * null-and-message call for both.
	 */
	@Override
	public void onHttpError(String message)
	{
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleResponse(null, message);
		}
		else
		{
			resPresenter.disposables.addTask(new ShowTicketStatusErrorRunnable(this, message));
		}
	}
}

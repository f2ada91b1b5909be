/*
 * Delivers event-list results to handleEventsResponse, whose third argument is true only for a
 * network error. Success passes the EventsResponse, an empty message and false. A network error
 * passes null, an empty message and true. An HTTP error passes null, an empty message and false.
 * The error text is dropped on both error paths.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.presenter.LanteTorPresenter;

/**
 * Routes event results to model.presenter. It must also be a BasePresenter, or the cast throws.
 */
public class ReportPresenterCallback implements ApiCallback.ResponseListener
{
	public final LanteTorModel model;

	public ReportPresenterCallback(LanteTorModel model)
	{
		this.model = model;
	}

	@Override
	public void onSuccess(Object data)
	{
		EventsResponse response = (EventsResponse)data;

		// The presenter is read from model on every call, so each outcome goes to whatever
		// model.presenter holds at that moment.
		LanteTorPresenter presenter = model.presenter;
		BasePresenter      resPresenter = (BasePresenter) presenter;

		EcommerceWebController.Task task;

		// Either deliver right away or queue the delivery on the presenter
		if (resPresenter.isDetached)
		{
			LanteTorPresenter presenter0 = presenter;
			presenter0.handleEventsResponse(response, "", false);
		}
		else
		{
			task = new ReportSuccessRunnable(this, response);
			resPresenter.disposables.addTask(task);
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		LanteTorPresenter presenter = model.presenter;
		BasePresenter      resPresenter = (BasePresenter) presenter;
		EcommerceWebController.Task task;

		if (resPresenter.isDetached)
		{
			LanteTorPresenter presenter0 = presenter;
			// message is not forwarded; the presenter gets an empty string here, as on every path
			// in this class.
			presenter0.handleEventsResponse(null, "", true);
		}
		else
		{
			// RetryRunnable carries no message, so the queued delivery matches the direct call
			// above: null, "" and true.
			task = new RetryRunnable(this);
			resPresenter.disposables.addTask(task);
		}
	}

	@Override
	public void onHttpError(String message)
	{
		LanteTorPresenter presenter = model.presenter;
		BasePresenter      resPresenter = (BasePresenter) presenter;
		EcommerceWebController.Task task;

		if (resPresenter.isDetached)
		{
			LanteTorPresenter presenter0 = presenter;
			presenter0.handleEventsResponse(null, "", false);
		}
		else
		{
			task = new RetryFailedRunnable(this);
			resPresenter.disposables.addTask(task);
		}
	}
}

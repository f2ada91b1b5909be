/*
 * Delivers reference lookup results to handleReferenceResponse. Success passes the
 * ReferenceResponse with an empty message. Both error kinds pass null with the error text. When
 * isDetached is true the call happens at once; otherwise ShowResultRunnable, ShowDetailRunnable or
 * ShowFailureRunnable is queued on disposables with the same arguments.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.ticketing.model.reference.ReferenceResponse;
import app.ticketing.presenter.LanteTorPresenter;

/**
 * Routes reference results to handleReferenceResponse. model.presenter must be both a
 * BasePresenter and an LanteTorPresenter.
 */
public class ResultPresenterCallback implements ApiCallback.ResponseListener
{
	/**
	 * Queued Tasks look up the presenter through this field only when they run.
	 */
	public final LanteTorModel model;

	public ResultPresenterCallback(LanteTorModel model)
	{
		this.model = model;
	}

	@Override
	public void onSuccess(Object data)
	{
		// data must be a ReferenceResponse, or the cast throws ClassCastException.
		ReferenceResponse response = (ReferenceResponse)data;

		LanteTorPresenter presenter = model.presenter;
		BasePresenter      resPresenter = (BasePresenter) presenter;
		EcommerceWebController.Task task;

		// Either deliver right away or queue the delivery on the presenter
		if (resPresenter.isDetached)
		{
			LanteTorPresenter presenter0 = presenter;
			presenter0.handleReferenceResponse(response, "");
		}
		else
		{
			task = new ShowResultRunnable(this, response);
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
			presenter0.handleReferenceResponse(null, message);
		}
		else
		{
			// ShowDetailRunnable and ShowFailureRunnable both call handleReferenceResponse(null,
			// message), so the presenter sees network and HTTP errors the same way.
			task = new ShowDetailRunnable(this, message);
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
			presenter0.handleReferenceResponse(null, message);
		}
		else
		{
			task = new ShowFailureRunnable(this, message);
			resPresenter.disposables.addTask(task);
		}
	}
}

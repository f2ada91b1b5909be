/*
 * Delivers transaction status results to handleTransactionStatus. Success passes the
 * TransactionResponse with an empty message. Both error kinds pass null with the error text. When
 * isDetached is true the call is made at once. Otherwise one of three Tasks is queued on
 * disposables, built with this callback and the same data: ShowStatusSuccessRunnable,
 * ShowStatusNetworkErrorRunnable or ShowStatusHttpErrorRunnable.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.ticketing.presenter.LanteTorPresenter;

/**
 * Routes TransactionResponse results to handleTransactionStatus. model.presenter must be both a
 * BasePresenter and an LanteTorPresenter.
 */
public class StatusPresenterCallback implements ApiCallback.ResponseListener
{
	/**
	 * Queued Tasks reach the presenter through this field when they run.
	 */
	public final LanteTorModel model;

	public StatusPresenterCallback(LanteTorModel model)
	{
		this.model = model;
	}

	@Override
	public void onSuccess(Object data)
	{
		// data must be a TransactionResponse, or the cast throws ClassCastException.
		TransactionResponse response = (TransactionResponse)data;

		LanteTorPresenter presenter = model.presenter;
		BasePresenter      resPresenter = (BasePresenter) presenter;
		EcommerceWebController.Task task;

		// Either deliver right away or queue the delivery on the presenter
		if (resPresenter.isDetached)
		{
			LanteTorPresenter presenter0 = presenter;
			String message0 = "";

			presenter0.handleTransactionStatus(response, message0);
		}
		else
		{
			task = new ShowStatusSuccessRunnable(this, response);
			// The queued Task holds this callback and the response; delivery waits until
			// disposables runs it.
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
			presenter0.handleTransactionStatus(null, message);
		}
		else
		{
			// Network and HTTP errors both reach handleTransactionStatus(null, message) on the
			// direct path; only the queued Task class differs.
			task = new ShowStatusNetworkErrorRunnable(this, message);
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
			presenter0.handleTransactionStatus(null, message);
		}
		else
		{
			task = new ShowStatusHttpErrorRunnable(this, message);
			resPresenter.disposables.addTask(task);
		}
	}
}

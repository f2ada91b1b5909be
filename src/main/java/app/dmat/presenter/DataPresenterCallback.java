/*
 * Receives the three outcomes of a service-charge request and hands each one to
 * handleServiceCharge. Success passes the TransactionDetails with an empty message. Each error
 * passes null details with the error text. When isDetached is true the call is made at once;
 * otherwise a Task carrying the same data is added to the presenter's disposables.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.ticketing.presenter.LanteTorPresenter;

/**
 * Routes TransactionDetails results to handleServiceCharge. model.presenter must be both a
 * BasePresenter and an LanteTorPresenter.
 */
public class DataPresenterCallback implements ApiCallback.ResponseListener
{
	/**
	 * Queued Tasks read model.presenter through this field when they run, not when they are
	 * queued.
	 */
	public final LanteTorModel model;

	public DataPresenterCallback(LanteTorModel model)
	{
		this.model = model;
	}

	@Override
	public void onSuccess(Object data)
	{
		// data must be a TransactionDetails, or the cast throws ClassCastException.
		TransactionDetails info0 = (TransactionDetails)data;

		LanteTorPresenter presenter = model.presenter;
		BasePresenter      resPresenter = (BasePresenter) presenter;
		EcommerceWebController.Task task;

		// Either deliver right away or queue the delivery on the presenter
		if (resPresenter.isDetached)
		{
			LanteTorPresenter presenter0 = presenter;
			presenter0.handleServiceCharge(info0, "");
		}
		else
		{
			task = new ShowDataSuccessRunnable(this, info0);
			// The Task keeps this callback rather than the presenter, so it looks up
			// model.presenter only when it runs.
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
			TransactionDetails info0 = null;

			presenter0.handleServiceCharge(info0, message);
		}
		else
		{
			// Both error paths end in handleServiceCharge(null, message); the two error paths
			// differ only in the Task class they queue.
			task = new ShowDataErrorRunnable(this, message);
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
			TransactionDetails info0 = null;

			presenter0.handleServiceCharge(info0, message);
		}
		else
		{
			task = new ShowStatusErrorRunnable(this, message);
			resPresenter.disposables.addTask(task);
		}
	}
}

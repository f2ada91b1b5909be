/*
 * Hands the outcome of a request that returns a CommissionResponse to the presenter held by the
 * VotingRepository. Success is passed as (response, "") and both error kinds as (null, message).
 * Each path reads the presenter's isDetached flag. When it is true, handleResponse runs at once;
 * otherwise a task is added to the presenter's disposables to make the call later.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.ticketing.presenter.VotingPresenter;

/**
 * Routes the vote transaction status (CommissionResponse) to VotingPresenter.handleResponse.
 */
public class VotingStatusPresenterCallback implements ApiCallback.ResponseListener<CommissionResponse>
{
	/**
	 * Its presenter must also be a BasePresenter, because every path casts it to one.
	 */
	public final VotingRepository model;

	public VotingStatusPresenterCallback(VotingRepository model)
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
			resPresenter.disposables.addTask(new ShowStatusRunnable(this, response));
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
			resPresenter.disposables.addTask(new ShowMessageRunnable(this, message));
		}
	}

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
			// HTTP errors queue ShowErrorRunnable, while network errors queue ShowMessageRunnable;
			// both tasks receive the same message.
			resPresenter.disposables.addTask(new ShowErrorRunnable(this, message));
		}
	}
}

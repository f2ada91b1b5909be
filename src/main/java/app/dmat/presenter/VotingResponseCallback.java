/*
 * Hands the outcome of a request that returns a VotingDetailsResponse to the presenter held by the
 * VotingRepository. Success is passed as (response, "") and both error kinds as (null, message).
 * Each path reads the presenter's isDetached flag. When it is true, handleVotingDetails runs at
 * once; otherwise a task is added to the presenter's disposables to make the call later.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticketing.model.voting.details.VotingDetailsResponse;
import app.ticketing.presenter.VotingPresenter;

/**
 * Routes event details (VotingDetailsResponse) to VotingPresenter.handleVotingDetails.
 */
public class VotingResponseCallback implements ApiCallback.ResponseListener<VotingDetailsResponse>
{
	/**
	 * Its presenter must also be a BasePresenter, because every path casts it to one.
	 */
	public final VotingRepository model;

	public VotingResponseCallback(VotingRepository model)
	{
		this.model = model;
	}

	@Override
	public void onSuccess(VotingDetailsResponse response)
	{
		// Either deliver right away or queue the delivery on the presenter
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleVotingDetails(response, "");
		}
		else
		{
			// The task keeps this callback and reads model.presenter again when it runs, then
			// makes the same handleVotingDetails(response, "") call.
			resPresenter.disposables.addTask(new ShowVotingDetailsRunnable(this, response));
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleVotingDetails(null, message);
		}
		else
		{
			resPresenter.disposables.addTask(new ShowVotingDetailsErrorRunnable(this, message));
		}
	}

	@Override
	public void onHttpError(String message)
	{
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleVotingDetails(null, message);
		}
		else
		{
			resPresenter.disposables.addTask(new ShowVotingDetailsErrorRunnable(this, message));
		}
	}
}

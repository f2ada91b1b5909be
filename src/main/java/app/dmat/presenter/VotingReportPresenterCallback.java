/*
 * Hands the outcome of a request that returns a TransactionResponse to the presenter held by the
 * VotingRepository. Success is passed as (response, "") and both error kinds as (null, message).
 * Each path reads the presenter's isDetached flag. When it is true, handleTransactionStatus runs
 * at once; otherwise a task is added to the presenter's disposables to make the call later.
 */
package app.dmat.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.ticketing.presenter.VotingPresenter;

/**
 * Routes TransactionResponse results to VotingPresenter.handleTransactionStatus.
 */
public class VotingReportPresenterCallback implements ApiCallback.ResponseListener<TransactionResponse>
{
	/**
	 * Its presenter must also be a BasePresenter, because every path casts it to one.
	 */
	public final VotingRepository model;

	public VotingReportPresenterCallback(VotingRepository model)
	{
		this.model = model;
	}

	@Override
	public void onSuccess(TransactionResponse response)
	{
		// Either deliver right away or queue the delivery on the presenter
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleTransactionStatus(response, "");
		}
		else
		{
			resPresenter.disposables.addTask(new ShowReportRunnable(this, response));
		}
	}

	@Override
	public void onNetworkError(String message)
	{
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleTransactionStatus(null, message);
		}
		else
		{
			resPresenter.disposables.addTask(new ShowReportErrorRunnable(this, message));
		}
	}

	@Override
	public void onHttpError(String message)
	{
		BasePresenter resPresenter = (BasePresenter) model.presenter;
		if (resPresenter.isDetached)
		{
			model.presenter.handleTransactionStatus(null, message);
		}
		else
		{
			resPresenter.disposables.addTask(new ShowReportErrorRunnable(this, message));
		}
	}
}

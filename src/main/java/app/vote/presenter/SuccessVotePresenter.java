/*
 * Handles the reply to a vote submission, whose success payload is a VoteSuccessResponse, by
 * forwarding it to handleVoteConfirmation on controller.votingState: data with an empty reason on
 * success, null with the message on network or HTTP errors. If isDetached is true the handler runs
 * immediately; otherwise a task with the same arguments is posted through disposables.
 */
package app.vote.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.vote.model.VoteSuccessResponse;
import app.voting.contract.LokStarContract;
import app.voting.presenter.LokStarPresenter;

public class SuccessVotePresenter implements ApiCallback.ResponseListener {

  public final VotingController controller;

  public SuccessVotePresenter(VotingController controller) {
    this.controller = controller;

  }

  @Override
  public void onSuccess(Object object) {
    VoteSuccessResponse data = (VoteSuccessResponse) object;
    // Requires votingState to be both a BasePresenter and a LokStarPresenter, or the casts below
    // throw ClassCastException.
    LokStarContract contract = controller.votingState;
    // Either call the presenter right away or post a task that does it
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleVoteConfirmation(data, "");
    } else {
      ((BasePresenter) contract).disposables.post(new ShowSuccessDataTask(this, data));
    }
  }

  @Override
  public void onNetworkError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleVoteConfirmation(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowSuccessErrorTask(this, message));
    }

  }

  /**
   * HTTP errors post ShowFailureMessageTask and network errors post ShowSuccessErrorTask; both
   * tasks make the same handler call.
   */
  @Override
  public void onHttpError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleVoteConfirmation(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowFailureMessageTask(this, message));
    }
  }


}

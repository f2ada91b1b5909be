/*
 * Receives an EventDetailsResponse and forwards every outcome to handleCandidateStatus on
 * controller.votingState: the data with an empty reason on success, null with the message on a
 * network or HTTP error. When isDetached is true the handler is called directly; otherwise a
 * matching task is posted through disposables. Each callback first writes a debug log line.
 */
package app.vote.presenter;

import android.util.Log;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.vote.model.event.EventDetailsResponse;
import app.voting.contract.LokStarContract;
import app.voting.presenter.LokStarPresenter;

public class VotePresenter implements ApiCallback.ResponseListener {

  public final VotingController controller;

  public VotePresenter(VotingController controller) {
    this.controller = controller;
  }

  @Override
  public void onSuccess(Object object) {
    EventDetailsResponse data = (EventDetailsResponse) object;
    // Debug log under tag Test 1; the markers are 1 for success, 2 for HTTP errors and 3 for
    // network errors, which tells the three paths apart in logcat.
    Log.d("Test 1", " Voting --- 1");
    // votingState must be both a BasePresenter and an LokStarPresenter, or these casts throw.
    LokStarContract contract = controller.votingState;
    // Either call the presenter right away or post a task that does it
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleCandidateStatus(data, "");
    } else {
      ((BasePresenter) contract).disposables.post(new ShowVoteDataTask(this, data));
    }
  }

  /**
   * Posts ShowVoteErrorTask, while HTTP errors post ShowVoteMessageTask; both tasks end in the
   * same handler call.
   */
  @Override
  public void onNetworkError(String message) {
    Log.d("Test 1", " Voting --- 3");
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleCandidateStatus(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowVoteErrorTask(this, message));
    }
  }

  @Override
  public void onHttpError(String message) {
    Log.d("Test 1", " Voting --- 2");
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleCandidateStatus(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowVoteMessageTask(this, message));
    }

  }

}

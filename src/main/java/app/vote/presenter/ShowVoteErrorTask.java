/*
 * Reports a vote-step error. Its run method casts the presenter's controller.votingState to
 * LokStarPresenter and calls handleCandidateStatus with null data and the stored message, so no
 * event details are passed.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowVoteErrorTask implements EcommerceWebController.Task {

  public final VotePresenter presenter;
  public final String message;

  public ShowVoteErrorTask(VotePresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleCandidateStatus(null, this.message);
  }
}

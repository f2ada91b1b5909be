/*
 * Passes a message for the vote step. Its run method casts controller.votingState to
 * LokStarPresenter and calls handleCandidateStatus with null data and the stored message, the same
 * call ShowVoteErrorTask makes.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowVoteMessageTask implements EcommerceWebController.Task {

  public final VotePresenter presenter;
  public final String message;

  public ShowVoteMessageTask(VotePresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleCandidateStatus(null, this.message);
  }
}

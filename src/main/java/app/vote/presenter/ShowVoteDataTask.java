/*
 * Carries an EventDetailsResponse to the voting state. Its run method casts the VotePresenter's
 * controller.votingState to LokStarPresenter and passes the response to handleCandidateStatus,
 * with an empty string as the message.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.vote.model.event.EventDetailsResponse;
import app.voting.presenter.LokStarPresenter;

public final class ShowVoteDataTask implements EcommerceWebController.Task {

  public final VotePresenter presenter;
  public final EventDetailsResponse data;

  public ShowVoteDataTask(VotePresenter presenter, EventDetailsResponse data) {
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleCandidateStatus(this.data, "");
  }
}

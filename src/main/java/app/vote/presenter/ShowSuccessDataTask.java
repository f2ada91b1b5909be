/*
 * Carries a VoteSuccessResponse to the voting state. Its run method casts the presenter's
 * controller.votingState to LokStarPresenter and passes the response to handleVoteConfirmation,
 * with an empty string as the message.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.vote.model.VoteSuccessResponse;
import app.voting.presenter.LokStarPresenter;

public final class ShowSuccessDataTask implements EcommerceWebController.Task {

  public final SuccessVotePresenter presenter;
  public final VoteSuccessResponse data;

  public ShowSuccessDataTask(SuccessVotePresenter presenter, VoteSuccessResponse data) {
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleVoteConfirmation(this.data, "");
  }
}

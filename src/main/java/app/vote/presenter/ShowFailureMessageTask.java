/*
 * Reports a failed vote. Its run method casts the SuccessVotePresenter's controller.votingState to
 * LokStarPresenter and calls handleVoteConfirmation with null data and the stored message, the
 * same call ShowSuccessErrorTask makes.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowFailureMessageTask implements EcommerceWebController.Task {

  public final SuccessVotePresenter presenter;
  public final String message;

  public ShowFailureMessageTask(SuccessVotePresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleVoteConfirmation(null, this.message);
  }
}

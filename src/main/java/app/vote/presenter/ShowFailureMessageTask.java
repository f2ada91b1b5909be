package app.vote.presenter;

import app.util.TaskRunner;
import app.voting.presenter.EventVotingPresenter;

/**
 * Deferred HTTP-error delivery for SuccessVotePresenter. Passes null data and the message to
 * handleVoteConfirmation.
 */
public final class ShowFailureMessageTask implements TaskRunner.Task {

  public final SuccessVotePresenter presenter;
  public final String message;

  public ShowFailureMessageTask(SuccessVotePresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    SuccessVotePresenter presenter = this.presenter;
    String message = this.message;
    ((EventVotingPresenter) presenter.controller.votingState).handleVoteConfirmation(null, message);
  }
}

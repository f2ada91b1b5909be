package app.vote.presenter;

import app.util.TaskRunner;
import app.voting.presenter.EventVotingPresenter;

/**
 * Deferred HTTP-error delivery for VotePresenter. Passes null data and the message to
 * handleCandidateStatus.
 */
public final class ShowVoteMessageTask implements TaskRunner.Task {

  public final VotePresenter presenter;
  public final String message;

  public ShowVoteMessageTask(VotePresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    VotePresenter presenter = this.presenter;
    String message = this.message;
    ((EventVotingPresenter) presenter.controller.votingState).handleCandidateStatus(null, message);
  }
}

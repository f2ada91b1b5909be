package app.vote.presenter;

import app.util.TaskRunner;
import app.voting.presenter.EventVotingPresenter;

/**
 * Deferred network-error delivery for VotePresenter. Passes null data and the message to
 * handleCandidateStatus.
 */
public final class ShowVoteErrorTask implements TaskRunner.Task {

  public final VotePresenter presenter;
  public final String message;

  public ShowVoteErrorTask(VotePresenter presenter, String message) {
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

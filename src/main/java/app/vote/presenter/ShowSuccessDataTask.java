package app.vote.presenter;

import app.util.TaskRunner;
import app.vote.model.VoteSuccessResponse;
import app.voting.presenter.EventVotingPresenter;

/**
 * Deferred success delivery for SuccessVotePresenter. Passes the stored VoteSuccessResponse with
 * an empty message to handleVoteConfirmation.
 */
public final class ShowSuccessDataTask implements TaskRunner.Task {

  public final SuccessVotePresenter presenter;
  public final VoteSuccessResponse data;

  public ShowSuccessDataTask(SuccessVotePresenter presenter, VoteSuccessResponse data) {
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void run() {
    SuccessVotePresenter presenter = this.presenter;
    VoteSuccessResponse data = this.data;
    ((EventVotingPresenter) presenter.controller.votingState).handleVoteConfirmation(data, "");
  }
}

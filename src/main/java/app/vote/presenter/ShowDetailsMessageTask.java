package app.vote.presenter;

import app.util.TaskRunner;
import app.voting.presenter.EventVotingPresenter;

/**
 * Deferred network-error delivery for DetailsPresenter. Passes null data and the message to
 * handleServiceChargeResponse.
 */
public final class ShowDetailsMessageTask implements TaskRunner.Task {

  public final DetailsPresenter presenter;
  public final String message;

  public ShowDetailsMessageTask(DetailsPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    DetailsPresenter presenter = this.presenter;
    String message = this.message;
    ((EventVotingPresenter) presenter.controller.votingState).handleServiceChargeResponse(null, message);
  }
}

package app.vote.presenter;

import app.util.TaskRunner;
import app.voting.presenter.EventVotingPresenter;

/**
 * Deferred network-error delivery for AmountPresenter. Passes null data and the message to
 * handleVerificationResponse.
 */
public final class ShowAmountMessageTask implements TaskRunner.Task {

  public final AmountPresenter presenter;
  public final String message;

  public ShowAmountMessageTask(AmountPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    AmountPresenter presenter = this.presenter;
    String message = this.message;
    ((EventVotingPresenter) presenter.controller.votingState).handleVerificationResponse(null, message);
  }
}

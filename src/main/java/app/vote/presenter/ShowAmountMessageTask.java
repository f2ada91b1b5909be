/*
 * Its run method casts controller.votingState to LokStarPresenter and calls
 * handleVerificationResponse with null data and the stored message. If the state is any other
 * type, the cast throws ClassCastException.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowAmountMessageTask implements EcommerceWebController.Task {

  public final AmountPresenter presenter;
  public final String message;

  public ShowAmountMessageTask(AmountPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleVerificationResponse(null, this.message);
  }
}

/*
 * Reports an amount error. Its run method casts the presenter's controller.votingState to
 * LokStarPresenter and calls handleVerificationResponse with null data and the stored message, so
 * the handler receives no response.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowAmountErrorTask implements EcommerceWebController.Task {

  public final AmountPresenter presenter;
  public final String message;

  public ShowAmountErrorTask(AmountPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleVerificationResponse(null, this.message);
  }
}

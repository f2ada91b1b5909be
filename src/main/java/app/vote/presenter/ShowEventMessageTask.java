/*
 * Passes a message for the event step. Its run method casts controller.votingState to
 * LokStarPresenter and calls handlePaymentResponse with null data and the stored message, the same
 * call ShowEventErrorTask makes.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowEventMessageTask implements EcommerceWebController.Task {

  public final EventPresenter presenter;
  public final String message;

  public ShowEventMessageTask(EventPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handlePaymentResponse(null, this.message);
  }
}

/*
 * Reports an event error. Its run method casts the presenter's controller.votingState to
 * LokStarPresenter and calls handlePaymentResponse with null data and the stored message, so the
 * handler gets only text.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowEventErrorTask implements EcommerceWebController.Task {

  public final EventPresenter presenter;
  public final String message;

  public ShowEventErrorTask(EventPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handlePaymentResponse(null, this.message);
  }
}

/*
 * Passes a message for the details step. Its run method casts controller.votingState to
 * LokStarPresenter and calls handleServiceChargeResponse with null data and the stored message,
 * the same call ShowDetailsErrorTask makes.
 */
package app.vote.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowDetailsMessageTask implements EcommerceWebController.Task {

  public final DetailsPresenter presenter;
  public final String message;

  public ShowDetailsMessageTask(DetailsPresenter presenter, String message) {
    this.presenter = presenter;
    this.message = message;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleServiceChargeResponse(null, this.message);
  }
}

/*
 * Carries TransactionDetails to the voting state. Its run method casts the presenter's
 * controller.votingState to LokStarPresenter and passes the details to
 * handleServiceChargeResponse, with an empty string in place of a message.
 */
package app.vote.presenter;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowDetailsDataTask implements EcommerceWebController.Task {

  public final DetailsPresenter presenter;
  public final TransactionDetails data;

  public ShowDetailsDataTask(DetailsPresenter presenter, TransactionDetails data) {
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleServiceChargeResponse(this.data, "");
  }
}

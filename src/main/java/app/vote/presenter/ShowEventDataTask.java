/*
 * Carries a CommissionResponse to the voting state. Its run method casts the presenter's
 * controller.votingState to LokStarPresenter and hands the response to handlePaymentResponse
 * together with an empty message string.
 */
package app.vote.presenter;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowEventDataTask implements EcommerceWebController.Task {

  public final EventPresenter presenter;
  public final CommissionResponse data;

  public ShowEventDataTask(EventPresenter presenter, CommissionResponse data) {
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handlePaymentResponse(this.data, "");
  }
}

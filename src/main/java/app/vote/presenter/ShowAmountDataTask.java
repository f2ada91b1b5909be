/*
 * Carries a TransactionResponse to the voting state. Its run method casts the presenter's
 * controller.votingState to LokStarPresenter and passes the data to handleVerificationResponse,
 * with an empty string as the message.
 */
package app.vote.presenter;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;
import app.voting.presenter.LokStarPresenter;

public final class ShowAmountDataTask implements EcommerceWebController.Task {

  public final AmountPresenter presenter;
  public final TransactionResponse data;

  public ShowAmountDataTask(AmountPresenter presenter, TransactionResponse data) {
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void run() {
    ((LokStarPresenter) this.presenter.controller.votingState).handleVerificationResponse(this.data, "");
  }
}

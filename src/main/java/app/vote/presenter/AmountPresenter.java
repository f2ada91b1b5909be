/*
 * Listens for an API call whose success payload is a TransactionResponse and forwards every
 * outcome to handleVerificationResponse on the presenter in controller.votingState. Success passes
 * the data with an empty reason; network and HTTP errors pass null with the message. When
 * isDetached is true the handler runs inside the callback; otherwise a task carrying the same
 * arguments is posted through disposables.
 */
package app.vote.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.voting.contract.LokStarContract;
import app.voting.presenter.LokStarPresenter;

public class AmountPresenter implements ApiCallback.ResponseListener {

  public final VotingController controller;

  public AmountPresenter(VotingController controller) {
    this.controller = controller;
  }

  @Override
  public void onSuccess(Object object) {
    // Throws ClassCastException if this listener is wired to a call that returns another type.
    TransactionResponse data = (TransactionResponse) object;
    LokStarContract contract = controller.votingState;
    // Either call the presenter right away or post a task that does it
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleVerificationResponse(data, "");
    } else {
      ((BasePresenter) contract).disposables.post(new ShowAmountDataTask(this, data));
    }
  }

  /**
   * Posts ShowAmountMessageTask, while HTTP errors post ShowAmountErrorTask; both tasks end in the
   * same handler call.
   */
  @Override
  public void onNetworkError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleVerificationResponse(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowAmountMessageTask(this, message));
    }

  }

  @Override
  public void onHttpError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleVerificationResponse(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowAmountErrorTask(this, message));
    }
  }

}

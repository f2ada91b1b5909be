package app.vote.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.voting.contract.EventVotingContract;
import app.voting.presenter.EventVotingPresenter;

/**
 * Listener for the verification step. Results reach handleVerificationResponse as
 * TransactionResponse with "", or null with the message.
 */
public class AmountPresenter implements ApiCallback.ResponseListener {

  public final VotingController controller;

  public AmountPresenter(VotingController controller) {
    this.controller = controller;
  }

  @Override
  public void onSuccess(Object object) {
    // Throws ClassCastException unless this listener only receives calls that yield a
    // TransactionResponse.
    TransactionResponse data = (TransactionResponse) object;
    EventVotingContract contract = controller.votingState;
    // Either call the presenter right away or post a task that does it
    if (((BasePresenter) contract).detached) {
      ((EventVotingPresenter) contract).handleVerificationResponse(data, "");
    } else {
      ((BasePresenter) contract).disposable.post(new ShowAmountDataTask(this, data));
    }
  }

  @Override
  public void onNetworkError(String message) {
    EventVotingContract contract = controller.votingState;
    if (((BasePresenter) contract).detached) {
      ((EventVotingPresenter) contract).handleVerificationResponse(null, message);
    } else {
      ((BasePresenter) contract).disposable.post(new ShowAmountMessageTask(this, message));
    }

  }

  @Override
  public void onHttpError(String message) {
    EventVotingContract contract = controller.votingState;
    // Network and HTTP failures take the same path; only the posted task class differs.
    if (((BasePresenter) contract).detached) {
      ((EventVotingPresenter) contract).handleVerificationResponse(null, message);
    } else {
      ((BasePresenter) contract).disposable.post(new ShowAmountErrorTask(this, message));
    }
  }

}

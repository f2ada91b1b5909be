/*
 * Routes the result of a call whose success payload is TransactionDetails to
 * handleServiceChargeResponse on controller.votingState: data with an empty reason on success, or
 * null with the message on a network or HTTP error. If isDetached is true the handler is called
 * directly; otherwise a matching task is posted through disposables.
 */
package app.vote.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.voting.contract.LokStarContract;
import app.voting.presenter.LokStarPresenter;

public class DetailsPresenter implements ApiCallback.ResponseListener {

  public final VotingController controller;

  public DetailsPresenter(VotingController controller) {
    this.controller = controller;

  }

  @Override
  public void onSuccess(Object object) {
    // A payload of any other type throws ClassCastException here, before any handler runs.
    TransactionDetails data = (TransactionDetails) object;
    // votingState must be both a BasePresenter and an LokStarPresenter, or these casts throw.
    LokStarContract contract = controller.votingState;
    // Either call the presenter right away or post a task that does it
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleServiceChargeResponse(data, "");
    } else {
      ((BasePresenter) contract).disposables.post(new ShowDetailsDataTask(this, data));
    }

  }

  /**
   * Network errors post ShowDetailsMessageTask and HTTP errors post ShowDetailsErrorTask; both end
   * in the same handler call, so they differ only in the task class.
   */
  @Override
  public void onNetworkError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleServiceChargeResponse(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowDetailsMessageTask(this, message));
    }

  }

  @Override
  public void onHttpError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handleServiceChargeResponse(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowDetailsErrorTask(this, message));
    }
  }

}

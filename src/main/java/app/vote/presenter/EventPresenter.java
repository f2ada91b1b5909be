/*
 * Routes the result of a call whose success payload is a CommissionResponse to
 * handlePaymentResponse on controller.votingState: data with an empty reason on success, null with
 * the message on a network or HTTP error. With isDetached true the handler is invoked in place;
 * otherwise a task holding the same arguments goes to disposables.post.
 */
package app.vote.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.voting.contract.LokStarContract;
import app.voting.presenter.LokStarPresenter;

public class EventPresenter implements ApiCallback.ResponseListener {

  public final VotingController controller;

  public EventPresenter(VotingController controller) {
    this.controller = controller;

  }

  @Override
  public void onSuccess(Object object) {
    // A payload of any other type throws ClassCastException here, before any handler runs.
    CommissionResponse response = (CommissionResponse) object;
    LokStarContract contract = controller.votingState;
    // Either call the presenter right away or post a task that does it
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handlePaymentResponse(response, "");
    } else {
      ((BasePresenter) contract).disposables.post(new ShowEventDataTask(this, response));
    }

  }

  /**
   * Posts ShowEventMessageTask, while HTTP errors post ShowEventErrorTask; both make the same
   * handler call.
   */
  @Override
  public void onNetworkError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handlePaymentResponse(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowEventMessageTask(this, message));
    }

  }

  @Override
  public void onHttpError(String message) {
    LokStarContract contract = controller.votingState;
    if (((BasePresenter) contract).isDetached) {
      ((LokStarPresenter) contract).handlePaymentResponse(null, message);
    } else {
      ((BasePresenter) contract).disposables.post(new ShowEventErrorTask(this, message));
    }

  }

}

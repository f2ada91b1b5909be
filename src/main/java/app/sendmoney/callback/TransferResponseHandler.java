/*
 * Routes the outcome of an API call that yields SyncContactResponse to onPurposeResponse on the
 * SendMoneyPresenter reached through a SendMoneyRemote. The third argument of onPurposeResponse is
 * true only for a network error on a cash_pickup transaction; other network errors call
 * confirmTransaction instead. Each path checks BasePresenter.isDetached: when true it calls the
 * presenter directly, otherwise it builds a task and passes it to the target's disposables via
 * addTask. Nothing in this handler calls reportError.
 */
package app.sendmoney.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;
import app.sendmoney.target.SendMoneyTarget;
import app.sync.model.response.SyncContactResponse;

public class TransferResponseHandler implements ApiCallback.ResponseListener {

  public final SendMoneyRemote presenter;

  /**
   * Compared against cash_pickup, ignoring case, to choose the network error path; a null value
   * throws in onNetworkError.
   */
  public final String transactionType;

  public TransferResponseHandler(SendMoneyRemote presenter, String transactionType) {
    this.presenter = presenter;
    this.transactionType = transactionType;
  }

  @Override
  public void onSuccess(Object response) {
    SyncContactResponse result = (SyncContactResponse) response;
    SendMoneyTarget target = this.presenter.target;
    BasePresenter basePresenter = (BasePresenter) target;

    if (basePresenter.isDetached) {
        (( SendMoneyPresenter) target).onPurposeResponse(result, "", false);
    } else {
        EcommerceWebController.Task notifyResultTask = new NotifyResultTask(this, result);
        basePresenter.disposables.addTask(notifyResultTask);
    }
  }

  @Override
  public void onNetworkError(String errorMessage) {
    // For example, CASH_PICKUP matches and leads to onPurposeResponse(null, errorMessage, true),
    // while any other type falls through to confirmTransaction.
    if (this.transactionType.equalsIgnoreCase("cash_pickup")) {
      SendMoneyTarget target = this.presenter.target;
      BasePresenter basePresenter = (BasePresenter) target;

      if (basePresenter.isDetached) {
          (( SendMoneyPresenter) target).onPurposeResponse(null, errorMessage, true);
      } else {
          EcommerceWebController.Task notifyResultTask = new NotifyCashPickupErrorTask(this, errorMessage);
          basePresenter.disposables.addTask(notifyResultTask);
      }
    } else {
      SendMoneyTarget target = this.presenter.target;
      BasePresenter basePresenter = (BasePresenter) target;

      if (basePresenter.isDetached) {
          (( SendMoneyPresenter) target).confirmTransaction();
      } else {
          EcommerceWebController.Task notifyResultTask = new NotifyFailureTask(this);
          basePresenter.disposables.addTask(notifyResultTask);
      }
    }
  }

  @Override
  public void onHttpError(String errorMessage) {
    SendMoneyTarget target = this.presenter.target;
    BasePresenter basePresenter = (BasePresenter) target;

    if (basePresenter.isDetached) {
        (( SendMoneyPresenter) target).onPurposeResponse(null, errorMessage, false);
    } else {
        EcommerceWebController.Task notifyResultTask = new NotifyErrorTask(this, errorMessage);
        basePresenter.disposables.addTask(notifyResultTask);
    }

  }
}

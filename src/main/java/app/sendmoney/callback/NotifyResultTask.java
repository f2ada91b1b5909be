/*
 * Deferred success queued by TransferResponseHandler.onSuccess; it passes the SyncContactResponse
 * with an empty message and false to onPurposeResponse.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyResultTask implements EcommerceWebController.Task {

  public final app.sendmoney.callback.TransferResponseHandler callback;
  public final app.sync.model.response.SyncContactResponse result;

  public NotifyResultTask(
     app.sendmoney.callback.TransferResponseHandler callback,
     app.sync.model.response.SyncContactResponse result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    TransferResponseHandler callback = this.callback;
    app.sync.model.response.SyncContactResponse result = this.result;
    //noinspection ConstantConditions
   SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) callback.presenter.target;
    // The false flag matches the handler's direct call, so the queued and the immediate path make
    // the same call.
    presenter.onPurposeResponse(result, "", false);
  }
}

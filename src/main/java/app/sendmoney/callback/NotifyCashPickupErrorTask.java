/*
 * Deferred network error queued by TransferResponseHandler.onNetworkError when the transaction
 * type is cash pickup. It calls onPurposeResponse with null, the error text and true on
 * callback.presenter.target.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyCashPickupErrorTask implements EcommerceWebController.Task {

  public final app.sendmoney.callback.TransferResponseHandler callback;
  public final java.lang.String message;

  public NotifyCashPickupErrorTask(app.sendmoney.callback.TransferResponseHandler callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    app.sendmoney.callback.TransferResponseHandler callback = this.callback;
    java.lang.String message = this.message;
    //noinspection ConstantConditions
    app.sendmoney.presenter.SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) callback.presenter.target;
    // The true flag is the only thing that sets this apart from NotifyErrorTask.
    presenter.onPurposeResponse(null, message, true);
  }
}

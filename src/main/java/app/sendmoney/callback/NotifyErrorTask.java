/*
 * Deferred HTTP error queued by TransferResponseHandler.onHttpError; it calls onPurposeResponse
 * with null, the error text and false.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyErrorTask implements EcommerceWebController.Task {

  public final app.sendmoney.callback.TransferResponseHandler callback;
  public final String message;

  public NotifyErrorTask(
      app.sendmoney.callback.TransferResponseHandler callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    TransferResponseHandler callback = this.callback;
    String message = this.message;
    //noinspection ConstantConditions
   SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) callback.presenter.target;
    // False here, where NotifyCashPickupErrorTask passes true, is the only difference between the
    // two.
    presenter.onPurposeResponse(null, message, false);
  }
}

/*
 * Deferred retry queued by TransferResponseHandler.onNetworkError for types other than cash
 * pickup; it carries no message.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyFailureTask implements EcommerceWebController.Task {

  public final app.sendmoney.callback.TransferResponseHandler callback;

  public NotifyFailureTask(
      app.sendmoney.callback.TransferResponseHandler callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    TransferResponseHandler callback = this.callback;
    //noinspection ConstantConditions
   SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) callback.presenter.target;
    // The error text is dropped; run only repeats confirmTransaction.
    presenter.confirmTransaction();
  }
}

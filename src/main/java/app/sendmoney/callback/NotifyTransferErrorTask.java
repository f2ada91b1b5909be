/*
 * Task created by ConfirmTransactionResponseHandler.onNetworkError that passes null and the stored
 * message to onTransactionStatus on the handler's remote target. It does not report the error,
 * since the handler does that itself.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyTransferErrorTask implements EcommerceWebController.Task {

  public final ConfirmTransactionResponseHandler callback;
  public final String message;

  public NotifyTransferErrorTask(
     ConfirmTransactionResponseHandler callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    String message = this.message;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.presenter.target;
    presenter.onTransactionStatus(null, message);
  }
}

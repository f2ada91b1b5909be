/*
 * Task created by ConfirmTransactionResponseHandler.onHttpError. When run, it calls
 * onTransactionStatus with a null response and the stored message on the handler's remote target,
 * the same call the handler makes directly when detached.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyStatusErrorTask implements EcommerceWebController.Task {

  public final ConfirmTransactionResponseHandler callback;
  public final String message;

  public NotifyStatusErrorTask(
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

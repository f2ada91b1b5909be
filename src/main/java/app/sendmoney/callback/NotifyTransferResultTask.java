/*
 * Task created by ConfirmTransactionResponseHandler.onSuccess. When run, it passes the stored
 * CommissionResponse and an empty message to onTransactionStatus on the presenter reached through
 * the handler's SendMoneyRemote, whose target must be a SendMoneyPresenter.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyTransferResultTask implements EcommerceWebController.Task {

  public final ConfirmTransactionResponseHandler callback;
  public final CommissionResponse result;

  public NotifyTransferResultTask(
      app.sendmoney.callback.ConfirmTransactionResponseHandler callback,
      app.model.response2.CommissionResponse result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    CommissionResponse result = this.result;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (SendMoneyPresenter) this.callback.presenter.target;
    presenter.onTransactionStatus(result, "");
  }
}

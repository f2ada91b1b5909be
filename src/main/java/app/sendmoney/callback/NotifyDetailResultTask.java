/*
 * Task created by SendMoneyResponseHandler.onSuccess. When run, it passes the stored
 * TransactionDetails and an empty message to the presenter's onServiceChargeLoaded. The target
 * reached through the handler's remote must be a SendMoneyPresenter, or the cast fails.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyDetailResultTask implements EcommerceWebController.Task {

  public final SendMoneyResponseHandler callback;
  public final TransactionDetails result;

  public NotifyDetailResultTask(
      app.sendmoney.callback.SendMoneyResponseHandler callback,
      app.model.response2.TransactionDetails result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    TransactionDetails result = this.result;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.presenter.target;
    presenter.onServiceChargeLoaded(result, "");
  }
}

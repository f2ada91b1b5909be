/*
 * Deferred retry queued by SendMoneyResponseHandler.onNetworkError; it calls confirmTransaction on
 * the presenter, the same call NotifyFailureTask makes for TransferResponseHandler.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyUnavailableTask implements EcommerceWebController.Task {

  public final SendMoneyResponseHandler callback;

  public NotifyUnavailableTask(
     app.sendmoney.callback.SendMoneyResponseHandler callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    SendMoneyResponseHandler callback = this.callback;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) callback.presenter.target;
    presenter.confirmTransaction();
  }
}

/*
 * Task created by SendMoneyResponseHandler.onNetworkError. Instead of reporting an error, it calls
 * confirmTransaction on the handler's remote target, cast to SendMoneyPresenter; it carries no
 * message.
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
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.presenter.target;
    presenter.confirmTransaction();
  }
}

/*
 * Task created by SendMoneyResponseHandler.onHttpError. When run, it calls onServiceChargeLoaded
 * with null details and the stored error message, the same call the handler makes directly when
 * the presenter is detached.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyMessageErrorTask implements EcommerceWebController.Task {

  public final SendMoneyResponseHandler callback;
  public final String message;

  public NotifyMessageErrorTask(
     app.sendmoney.callback.SendMoneyResponseHandler callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    String message = this.message;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.presenter.target;
    presenter.onServiceChargeLoaded(null, message);
  }
}

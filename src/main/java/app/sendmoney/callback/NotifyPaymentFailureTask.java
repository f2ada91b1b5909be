/*
 * Task that, when run, passes a null response and the stored message to onSendMoneyResponse on the
 * SendMoneyRemote's target. That target must be a SendMoneyPresenter, and the call matches
 * NotifyPaymentErrorTask exactly.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyPaymentFailureTask implements EcommerceWebController.Task {

  public final SendMoneyRemote callback;
  public final java.lang.String message;

  public NotifyPaymentFailureTask(
      SendMoneyRemote callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    String message = this.message;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (SendMoneyPresenter) this.callback.target;
    presenter.onSendMoneyResponse(null, message);
  }
}

/*
 * Task that reports a failed send by calling onSendMoneyResponse with a null response and the
 * stored message. The call goes to the SendMoneyRemote's target, which must be a
 * SendMoneyPresenter; its run body is the same as NotifyPaymentFailureTask's.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyPaymentErrorTask implements EcommerceWebController.Task {

  public final SendMoneyRemote callback;
  public final java.lang.String message;

  public NotifyPaymentErrorTask(SendMoneyRemote callback, java.lang.String message) {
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

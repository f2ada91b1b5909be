/*
 * Task that forwards the stored message to sendOfflineMessage on the SendMoneyRemote's target,
 * cast to SendMoneyPresenter. Unlike the other payment tasks, it does not go through
 * onSendMoneyResponse.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyPaymentInfoTask implements EcommerceWebController.Task {

  public final SendMoneyRemote callback;
  public final String message;

  public NotifyPaymentInfoTask(
     SendMoneyRemote callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    String message = this.message;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (SendMoneyPresenter) this.callback.target;
    presenter.sendOfflineMessage(message);
  }
}

package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

/**
 * Deferred ReportListener message. run() hands the text to sendOfflineMessage rather than
 * onSendMoneyResponse, so this task fires no result callback.
 */
public final class NotifyPaymentInfoTask implements EcommerceWebController.Task {

  public final SendMoneyRemote.ReportListener callback;
  public final String message;

  public NotifyPaymentInfoTask(
     SendMoneyRemote.ReportListener callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    SendMoneyRemote.ReportListener callback = this.callback;
    String message = this.message;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (SendMoneyPresenter) callback.outer.target;
    presenter.sendOfflineMessage(message);
  }
}

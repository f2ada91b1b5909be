package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.sendmoney.presenter.SendMoneyPresenter;

/**
 * Deferred success for a SendMoneyRemote.ReportListener. Unlike most tasks, it reaches the
 * presenter through callback.outer, whose target must be a SendMoneyPresenter.
 */
public final class NotifyPaymentResultTask implements EcommerceWebController.Task {

  public final SendMoneyRemote.ReportListener callback;
  public final TransactionResponse result;

  public NotifyPaymentResultTask(
      SendMoneyRemote.ReportListener callback, app.model.response2.TransactionResponse result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    SendMoneyRemote.ReportListener callback = this.callback;
    TransactionResponse result = this.result;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (SendMoneyPresenter) callback.outer.target;
    presenter.onSendMoneyResponse(result, "");
  }
}

package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.sendmoney.presenter.SendMoneyPresenter;

/**
 * Deferred success for a SendMoneyRemote. Unlike most tasks, it reaches the
 * presenter through callback.outer, whose target must be a SendMoneyPresenter.
 */
public final class NotifyPaymentResultTask implements EcommerceWebController.Task {

  public final SendMoneyRemote callback;
  public final TransactionResponse result;

  public NotifyPaymentResultTask(
      SendMoneyRemote callback, app.model.response2.TransactionResponse result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    TransactionResponse result = this.result;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (SendMoneyPresenter) this.callback.target;
    presenter.onSendMoneyResponse(result, "");
  }
}

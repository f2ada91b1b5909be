/*
 * Task that reports a charge slab failure with a caller-supplied message, calling
 * onChargeSlabLoaded with null data. The call goes to the SendMoneyCallback's remote target, which
 * must be a SendMoneyPresenter.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyServerMessageTask implements EcommerceWebController.Task {

  public final SendMoneyCallback callback;
  public final String message;

  public NotifyServerMessageTask(
     SendMoneyCallback callback, java.lang.String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void run() {
    String message = this.message;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (SendMoneyPresenter) this.callback.remote.target;
    presenter.onChargeSlabLoaded(null, message);
  }
}

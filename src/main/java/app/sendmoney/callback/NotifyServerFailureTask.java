/*
 * Task with no payload that, when run, reports a charge slab failure by calling onChargeSlabLoaded
 * with null and a fixed retry message. The call goes to the SendMoneyCallback's remote target,
 * cast to SendMoneyPresenter.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyServerFailureTask implements EcommerceWebController.Task {

  public final SendMoneyCallback callback;

  public NotifyServerFailureTask(
     app.sendmoney.callback.SendMoneyCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.remote.target;
    presenter.onChargeSlabLoaded(null, "Something went wrong. Please try again.");
  }
}

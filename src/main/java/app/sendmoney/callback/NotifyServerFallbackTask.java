/*
 * Task that passes null and a fixed retry message to onChargeSlabLoaded on the SendMoneyCallback's
 * remote target. Its run body matches NotifyServerErrorTask and NotifyServerFailureTask.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

public final class NotifyServerFallbackTask implements EcommerceWebController.Task {

  public final SendMoneyCallback callback;

  public NotifyServerFallbackTask(
      SendMoneyCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.remote.target;
    presenter.onChargeSlabLoaded(null, "Something went wrong. Please try again.");
  }
}

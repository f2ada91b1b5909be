/*
 * Task that calls onChargeSlabLoaded with no data and a fixed retry message, reaching the
 * presenter through the SendMoneyCallback's remote target. It carries no error text of its own.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyServerErrorTask implements EcommerceWebController.Task {

  public final SendMoneyCallback callback;

  public NotifyServerErrorTask(SendMoneyCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    //noinspection ConstantConditions
    app.sendmoney.presenter.SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.remote.target;
    presenter.onChargeSlabLoaded(null, "Something went wrong. Please try again.");
  }
}

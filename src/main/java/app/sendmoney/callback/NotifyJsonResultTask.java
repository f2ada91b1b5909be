/*
 * Task that hands a stored JSONObject and an empty message to onChargeSlabLoaded, reaching the
 * presenter through the SendMoneyCallback's remote. That remote's target must be a
 * SendMoneyPresenter, or the cast in run throws.
 */
package app.sendmoney.callback;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.presenter.SendMoneyPresenter;

import org.json.JSONObject;

public final class NotifyJsonResultTask implements EcommerceWebController.Task {

  public final SendMoneyCallback callback;
  public final JSONObject response;

  public NotifyJsonResultTask(
     SendMoneyCallback callback,
      JSONObject response) {
    this.callback = callback;
    this.response = response;
  }

  @Override
  public final void run() {
    JSONObject response = this.response;
    //noinspection ConstantConditions
    SendMoneyPresenter presenter = (app.sendmoney.presenter.SendMoneyPresenter) this.callback.remote.target;
    presenter.onChargeSlabLoaded(response, "");
  }
}

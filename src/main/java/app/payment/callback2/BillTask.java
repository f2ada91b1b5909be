/*
 * Hands the stored response to processBill with an empty message; processBill then checks the
 * response code, starting the payment on 100 and reporting the description for any other code.
 */
package app.payment.callback2;

import app.model.response2.BaseResponse;
import app.brividex.helpers.EcommerceWebController;

public final class BillTask implements EcommerceWebController.Task {
  public final StatusCallback owner;
  public final BaseResponse response;

  public BillTask(StatusCallback owner, BaseResponse response) {
    this.owner = owner;
    this.response = response;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).processBill(response, "");
  }
}

/*
 * Passes the stored commission response to showCableConfirmation with an empty message; that
 * method then shows a receipt or ends the payment as failed, depending on the response and status
 * codes.
 */
package app.payment.callback2;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class CableConfirmTask implements EcommerceWebController.Task {
  public final BillingCallback owner;
  public final CommissionResponse response;

  public CableConfirmTask(BillingCallback owner, CommissionResponse response) {
    this.owner = owner;
    this.response = response;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showCableConfirmation(response, "");
  }
}

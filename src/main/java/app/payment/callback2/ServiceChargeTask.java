/*
 * Delivers a service-charge reply to the presenter's showServiceCharge with an empty message; the
 * presenter is reached through owner.holder.handler, which must be a PrabhuPresenter or the cast
 * fails.
 */
package app.payment.callback2;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeTask implements EcommerceWebController.Task {
  public final PrabhuServiceChargeCallback owner;
  public final TransactionDetails response;

  public ServiceChargeTask(PrabhuServiceChargeCallback owner, TransactionDetails response) {
    this.owner = owner;
    this.response = response;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showServiceCharge(response, "");
  }
}

/*
 * Reports a failed service-charge lookup by passing null and the error message to
 * showServiceCharge on the presenter, reached through owner.holder.handler cast to
 * PrabhuPresenter.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeErrorTask implements EcommerceWebController.Task {
  public final PrabhuServiceChargeCallback owner;
  public final String message;

  public ServiceChargeErrorTask(PrabhuServiceChargeCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showServiceCharge(null, message);
  }
}

/*
 * Queued by PaymentCallback on a network error; calls handlePaymentResult with null and the
 * message, so the failure path hides progress and tracks it.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class ShowInvalidTask implements EcommerceWebController.Task {
  public final PaymentCallback owner;
  public final String message;

  public ShowInvalidTask(PaymentCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.apiClient.handler).handlePaymentResult(null, message);
  }
}

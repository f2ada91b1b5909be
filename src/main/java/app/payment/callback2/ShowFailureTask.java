/*
 * Queued by PaymentCallback on an HTTP error; running it calls handlePaymentResult with null and
 * the message, ending the payment as failed.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class ShowFailureTask implements EcommerceWebController.Task {
  public final PaymentCallback owner;
  public final String message;

  public ShowFailureTask(PaymentCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.apiClient.handler).handlePaymentResult(null, message);
  }
}

/*
 * Casts owner.holder.handler to PrabhuPresenter and calls processBill with a null response and the
 * message, which ends the payment as failed with that message.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class BillFailureTask implements EcommerceWebController.Task {
  public final StatusCallback owner;
  public final String message;

  public BillFailureTask(StatusCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).processBill(null, message);
  }
}

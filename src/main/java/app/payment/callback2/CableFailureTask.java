/*
 * Calls showCableConfirmation with a null response and the message, so the presenter hides
 * progress and ends the payment as failed, showing that message.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class CableFailureTask implements EcommerceWebController.Task {
  public final BillingCallback owner;
  public final String message;

  public CableFailureTask(BillingCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showCableConfirmation(null, message);
  }
}

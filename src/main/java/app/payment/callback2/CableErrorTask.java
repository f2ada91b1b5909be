/*
 * Calls showCableConfirmation with a null response and the stored message, so the presenter hides
 * its progress and completes the payment as failed with that message.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class CableErrorTask implements EcommerceWebController.Task {
  public final BillingCallback owner;
  public final String message;

  public CableErrorTask(BillingCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showCableConfirmation(null, message);
  }
}

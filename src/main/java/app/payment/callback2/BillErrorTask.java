/*
 * Runs processBill on the presenter reached through owner.holder.handler with a null response and
 * the stored message, so processBill takes its failure branch and reports that message.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class BillErrorTask implements EcommerceWebController.Task {
  public final StatusCallback owner;
  public final String message;

  public BillErrorTask(StatusCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).processBill(null, message);
  }
}

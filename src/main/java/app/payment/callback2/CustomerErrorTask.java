/*
 * Calls showPrabhuDetail with a null response and the stored message; on null the presenter hides
 * its progress and shows an error screen carrying that message.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class CustomerErrorTask implements EcommerceWebController.Task {
  public final ListCallback owner;
  public final String message;

  public CustomerErrorTask(ListCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showPrabhuDetail(null, message);
  }
}

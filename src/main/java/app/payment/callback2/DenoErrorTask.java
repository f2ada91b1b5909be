/*
 * Sends its message to showPrabhuDetail with a null response, so the presenter hides progress and
 * shows the message on an error screen.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class DenoErrorTask implements EcommerceWebController.Task {
  public final ListCallback owner;
  public final String message;

  public DenoErrorTask(ListCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showPrabhuDetail(null, message);
  }
}

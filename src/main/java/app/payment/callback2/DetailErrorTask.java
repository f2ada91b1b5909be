/*
 * Calls showPrabhuDetail with a null response and the stored message, so the presenter hides its
 * progress and shows that message on an error screen.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class DetailErrorTask implements EcommerceWebController.Task {
  public final AccountCallback owner;
  public final String message;

  public DetailErrorTask(AccountCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showPrabhuDetail(null, message);
  }
}

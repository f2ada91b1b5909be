/*
 * Runs showPrabhuDetail with a null response and the message; the presenter hides progress and
 * puts the message on an error screen.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;

public final class DetailFailureTask implements EcommerceWebController.Task {
  public final AccountCallback owner;
  public final String message;

  public DetailFailureTask(AccountCallback owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showPrabhuDetail(null, message);
  }
}

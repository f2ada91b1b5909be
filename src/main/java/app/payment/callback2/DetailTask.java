/*
 * Forwards the stored detail response to showPrabhuDetail with an empty message; when its string
 * code equals "0" the presenter opens the detail screen, otherwise it shows the description as an
 * error.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;
import app.prabhu.model.PrabhuDetailResponse;

public final class DetailTask implements EcommerceWebController.Task {
  public final AccountCallback owner;
  public final PrabhuDetailResponse response;

  public DetailTask(AccountCallback owner, PrabhuDetailResponse response) {
    this.owner = owner;
    this.response = response;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).showPrabhuDetail(response, "");
  }
}

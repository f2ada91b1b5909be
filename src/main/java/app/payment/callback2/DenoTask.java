/*
 * Gives the stored deno list response to saveDenoList with an empty message; on code 100 the
 * presenter stores it as JSON, otherwise it shows the response description as an error.
 */
package app.payment.callback2;

import app.brividex.helpers.EcommerceWebController;
import app.prabhu.model.DenoListResponse;

public final class DenoTask implements EcommerceWebController.Task {
  public final ListCallback owner;
  public final DenoListResponse response;

  public DenoTask(ListCallback owner, DenoListResponse response) {
    this.owner = owner;
    this.response = response;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.holder.handler).saveDenoList(response, "");
  }
}

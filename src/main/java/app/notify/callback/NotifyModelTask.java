/*
 * Queued unit of work that, when run, passes a stored ApiResponse and an empty message to
 * handleResult on the presenter reached through owner.holder, which must be a CardPresenter.
 */
package app.notify.callback;

import app.event.response.ApiResponse;
import app.brividex.helpers.EcommerceWebController;

public final class NotifyModelTask implements EcommerceWebController.Task {
   public final StatusResultCallback owner;
   public final ApiResponse model;

   @Override
   public final void run() {
      StatusResultCallback handler = this.owner;
      ApiResponse response = this.model;
      ((CardPresenter) handler.holder.presenterView).handleResult(response, "");
   }

   public NotifyModelTask(StatusResultCallback owner, ApiResponse model) {
      this.owner = owner;
      this.model = model;
   }
}

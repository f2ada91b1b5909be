/*
 * When run, sends null data and the stored text to handleResult on owner.holder.presenterView,
 * cast to CardPresenter; the presenter is looked up at run time, not at construction.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyTextAltTask implements EcommerceWebController.Task {
   public final StatusResultCallback owner;
   public final String text;

   @Override
   public final void run() {
      StatusResultCallback handler = this.owner;
      String message = this.text;
      ((CardPresenter) handler.holder.presenterView).handleResult(null, message);
   }

   public NotifyTextAltTask(StatusResultCallback owner, String text) {
      this.owner = owner;
      this.text = text;
   }
}

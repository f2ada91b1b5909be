/*
 * Task whose run passes null data with the stored message to handleResult on the CardPresenter
 * behind owner.holder; its behavior matches NotifyTextAltTask exactly.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyTextTask implements EcommerceWebController.Task {
   public final StatusResultCallback owner;
   public final String text;

   @Override
   public final void run() {
      StatusResultCallback handler = this.owner;
      String message = this.text;
      ((CardPresenter) handler.holder.presenterView).handleResult(null, message);
   }

   public NotifyTextTask(StatusResultCallback owner, String text) {
      this.owner = owner;
      this.text = text;
   }
}

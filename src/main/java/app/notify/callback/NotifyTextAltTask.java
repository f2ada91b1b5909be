package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * Same delivery as NotifyTextTask: null data and the message go to the owner's presenter
 * handleResult.
 */
public final class NotifyTextAltTask implements EcommerceWebController.Task {
   public final ResultHandler owner;
   public final String text;

   @Override
   public final void run() {
      ResultHandler handler = this.owner;
      String message = this.text;
      ((CardPresenter) handler.holder.view).handleResult(null, message);
   }

   public NotifyTextAltTask(ResultHandler owner, String text) {
      this.owner = owner;
      this.text = text;
   }
}

/*
 * Task that, on run, gives handleUrlDataResult null data and the stored error text, using the
 * CardPresenter found through owner.holder when it runs.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

public final class ReportTextAltTask implements EcommerceWebController.Task {
   public final UrlResultCallback owner;
   public final String text;

   @Override
   public final void run() {
      UrlResultCallback callback = this.owner;
      String message = this.text;
      ((CardPresenter) callback.holder.presenterView).handleUrlDataResult(null, message);
   }

   public ReportTextAltTask(UrlResultCallback owner, String text) {
      this.owner = owner;
      this.text = text;
   }
}

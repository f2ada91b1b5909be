package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * Hands an error text to handleUrlDataResult with null data; owner.holder.presenterView must be a
 * CardPresenter.
 */
public final class ReportTextTask implements EcommerceWebController.Task {
   public final UrlResultCallback owner;
   public final String text;

   @Override
   public final void run() {
      UrlResultCallback callback = this.owner;
      String message = this.text;
      ((CardPresenter) callback.holder.presenterView).handleUrlDataResult(null, message);
   }

   public ReportTextTask(UrlResultCallback owner, String text) {
      this.owner = owner;
      this.text = text;
   }
}

/*
 * When run, hands the stored UrlResponse and an empty message to handleUrlDataResult on
 * owner.holder.presenterView. That view is cast to CardPresenter, so it must be one at run time.
 */
package app.notify.callback;

import app.brividex.helpers.EcommerceWebController;
import app.visacard.api.url.UrlResponse;

public final class ReportModelTask implements EcommerceWebController.Task {
   public final UrlResultCallback owner;
   public final UrlResponse model;

   @Override
   public final void run() {
      UrlResultCallback callback = this.owner;
      UrlResponse response = this.model;
      ((CardPresenter) callback.holder.presenterView).handleUrlDataResult(response, "");
   }

   public ReportModelTask(UrlResultCallback owner, UrlResponse model) {
      this.owner = owner;
      this.model = model;
   }
}

/*
 * Passes an image upload response to the account-info presenter's onUploadResult when run, with an
 * empty message alongside the response.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.model.upload.UploadImageResponse;
import app.presenter.payment.AccountInfoPresenter;

public final class ResultObjectTask implements EcommerceWebController.Task {
   public final ResultListener listener;
   public final UploadImageResponse payload;

   /**
    * Casting the holder's client here throws ClassCastException if it is not an
    * AccountInfoPresenter.
    */
   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onUploadResult(this.payload, "");
   }

   public ResultObjectTask(ResultListener listener, UploadImageResponse payload) {
      this.listener = listener;
      this.payload = payload;
   }
}

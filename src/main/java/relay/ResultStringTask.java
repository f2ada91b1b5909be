/*
 * Message-only form of the upload callback: run() calls onUploadResult on the listener's presenter
 * with a null upload response and the stored message.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.model.upload.UploadImageResponse;
import app.presenter.payment.AccountInfoPresenter;

public final class ResultStringTask implements EcommerceWebController.Task {
   public final ResultListener listener;
   public final String message;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onUploadResult((UploadImageResponse)null, this.message);
   }

   /**
    * The message is stored as given.
    */
   public ResultStringTask(ResultListener listener, String message) {
      this.listener = listener;
      this.message = message;
   }
}

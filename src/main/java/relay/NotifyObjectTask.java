/*
 * Forwards a raw HTTP response body to the account-info presenter's onAccountInfo when run, paired
 * with an empty message string.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

public final class NotifyObjectTask implements EcommerceWebController.Task {
   public final MessageListener listener;
   public final ResponseBody payload;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onAccountInfo(this.payload, "");
   }

   /**
    * The body is stored unread, and run() hands over the same object.
    */
   public NotifyObjectTask(MessageListener listener, ResponseBody payload) {
      this.listener = listener;
      this.payload = payload;
   }
}

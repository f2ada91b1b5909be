/*
 * Runs onAccountInfo on the presenter held by the event listener with a null response body and the
 * stored message, the reverse of ReportObjectTask's arguments.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

public final class ReportStringTask implements EcommerceWebController.Task {
   public final EventListener listener;
   public final String message;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onAccountInfo((ResponseBody)null, this.message);
   }

   public ReportStringTask(EventListener listener, String message) {
      this.listener = listener;
      this.message = message;
   }
}

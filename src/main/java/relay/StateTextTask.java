/*
 * Makes the same message-only call as StateStringTask, forwarding the stored text with a null
 * response body to onRecentTransactions on the listener's presenter.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

public final class StateTextTask implements EcommerceWebController.Task {
   public final StateListener listener;
   public final String message;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onRecentTransactions((ResponseBody)null, this.message);
   }

   public StateTextTask(StateListener listener, String message) {
      this.listener = listener;
      this.message = message;
   }
}

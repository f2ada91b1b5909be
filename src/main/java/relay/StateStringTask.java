/*
 * Carries only a message, and run() calls onRecentTransactions on the state listener's presenter
 * with a null response body and that message.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

public final class StateStringTask implements EcommerceWebController.Task {
   public final StateListener listener;
   public final String message;

   /**
    * The presenter is fetched through the holder each time this runs.
    */
   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onRecentTransactions((ResponseBody)null, this.message);
   }

   public StateStringTask(StateListener listener, String message) {
      this.listener = listener;
      this.message = message;
   }
}

/*
 * Holds a successful ResponseBody from StateListener until this task runs. run then passes it to
 * onRecentTransactions on the holder's presenter, with an empty message.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

public final class StateObjectTask implements EcommerceWebController.Task {
   public final StateListener listener;
   public final ResponseBody payload;

   @Override
   public final void run() {
      StateListener listener = this.listener;
      ResponseBody payload = this.payload;
      ((AccountInfoPresenter)listener.holder.client).onRecentTransactions(payload, "");
   }

   public StateObjectTask(StateListener listener, ResponseBody payload) {
      this.listener = listener;
      this.payload = payload;
   }
}
